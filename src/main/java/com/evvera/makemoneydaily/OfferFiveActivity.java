/*
 * Offers a rewarded video through Unity Ads. watch() shows the video and swaps the play button for
 * a spinner for three seconds, and the SDK's listener callbacks on this activity drive the rest.
 * onVideoCompleted adds 10 to the coin count read at creation and saves it, unless the video was
 * skipped. onFetchCompleted and onFetchFailed choose between the play button and the sad text. An
 * AdMob interstitial and banner load in onCreate as on the other screens.
 */
package com.evvera.makemoneydaily;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;

public class OfferFiveActivity extends Activity implements IUnityAdsListener {

	AnimationDrawable frameAnimation;
	private ProgressBar progress;
	Button play;
	TextView sad;
	/**
	 * Read once in onCreate, then raised in memory and written whole, so a value another screen
	 * saved after this one was created is overwritten by this total.
	 */
	public int coins;
	private String _exampleAppLogTag = "UnityAdsExample";
	InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Registers this activity for the callbacks below; init runs before setContentView and the
		// view lookups.
		UnityAds.init(this, "YOUR_UNITY_GAME_ID", this);
		UnityAds.setListener(this);

		setContentView(R.layout.activity_offer_five);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		play = findViewById(R.id.play5);

		sad = findViewById(R.id.sad5);
		progress = findViewById(R.id.progressbar5);

		SharedPreferences pref = getSharedPreferences("MakeMoneyDaily", MODE_PRIVATE);
		coins = pref.getInt("coins", 0);

		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
		requestNewInterstitial();
		mInterstitialAd.show();
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}
		});
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}
	
	public void displayInterstitial() {
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}
	}

	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("YOUR_DEVICE_HASH").build();

		mInterstitialAd.loadAd(adRequest);
	}

	public void watch(View view) {
		UnityAds.show();
		play.setVisibility(View.GONE);
		progress.setVisibility(View.VISIBLE);
		// The spinner is replaced by the play button again after 3000 ms, whether or not the video
		// has played.
		delay(3000);
	}

	public void delay(int time) {
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				progress.setVisibility(View.GONE);
				play.setVisibility(View.VISIBLE);
			}
		}, time);
	}

	@Override
	public void onResume() {
		Log.d(_exampleAppLogTag, "One->onResume()");
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	};

	@Override
	protected void onDestroy() {
		Log.d(_exampleAppLogTag, "OfferOne->onDestroy()");
		super.onDestroy();
	}

	@Override
	public void onHide() {
	}

	@Override
	public void onShow() {
	}

	@Override
	public void onVideoStarted() {
	}

	// Adds 10 coins and saves them once a video is watched to the end
	@Override
	public void onVideoCompleted(String itemKey, boolean skipped) {

		// A skipped video earns nothing; only the log line and toast happen.
		if (skipped) {
			Log.d(_exampleAppLogTag, "Video was skipped!");
			Toast.makeText(getApplicationContext(),
					"You have skipped video!", 100).show();
			return;
		}

		// For example, 40 coins read at creation become 50 and are saved as 50.
		coins += 10;

		SharedPreferences pref = getSharedPreferences("MakeMoneyDaily", MODE_PRIVATE);
		SharedPreferences.Editor edit = pref.edit();

		edit.putInt("coins", coins);
		// commit writes synchronously, so the new total is stored before the toast shows.
		edit.commit();
		Toast.makeText(getApplicationContext(), "You earned 10 coins!", 100)
				.show();
	}

	@Override
	public void onFetchCompleted() {
		Log.d(_exampleAppLogTag,"VIDEO FETCHED");
		// A ready video hides the spinner and offers the play button.
		progress.setVisibility(View.GONE);
		play.setVisibility(View.VISIBLE);
	}

	@Override
	public void onFetchFailed() {
		// A failed fetch hides the spinner and shows the sad text, leaving the play button as it
		// was.
		Log.d(_exampleAppLogTag,"NOOOOOO ADDDD");
		progress.setVisibility(View.GONE);
		sad.setVisibility(View.VISIBLE);
	}

}
