/*
 * Offers a rewarded video through Unity Ads, with only a banner and no interstitial. watch() shows
 * the video and swaps the play button for a spinner for three seconds. The IUnityAdsListener
 * callbacks implemented here decide the outcome. A completed, unskipped video adds 10 to the coin
 * count read at creation and commits it to the shared preferences file. Fetch results switch
 * between showing the play button and the sad text.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;

public class OfferTwoActivity extends Activity implements IUnityAdsListener {

	AnimationDrawable frameAnimation;
	private ProgressBar progress;
	Button play;
	TextView sad;
	/**
	 * Loaded once in onCreate; each reward saves this in-memory total, so changes saved elsewhere
	 * after creation are overwritten.
	 */
	public int coins;
	private String _exampleAppLogTag = "UnityAdsExample";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// This activity is both the init listener and the set listener; init runs before
		// setContentView and the view lookups.
		UnityAds.init(this, "YOUR_UNITY_GAME_ID", this);
		UnityAds.setListener(this);

		setContentView(R.layout.activity_offer_two);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		play = findViewById(R.id.play2);

		sad = findViewById(R.id.sad2);
		progress = findViewById(R.id.progressbar2);

		SharedPreferences pref = getSharedPreferences("MakeMoneyDaily", MODE_PRIVATE);
		coins = pref.getInt("coins", 0);
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}

	public void watch(View view) {
		UnityAds.show();
		play.setVisibility(View.GONE);
		progress.setVisibility(View.VISIBLE);
		// After 3000 ms the play button comes back, whatever state the video is in.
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

		// A skipped video earns nothing and only logs and shows a toast.
		if (skipped) {
			Log.d(_exampleAppLogTag, "Video was skipped!");
			Toast.makeText(getApplicationContext(),
					"You have skipped video!", 100).show();
			return;
		}

		// Fixed reward: a stored 90 becomes 100 here, and the 100 is written below.
		coins += 10;

		SharedPreferences pref = getSharedPreferences("MakeMoneyDaily", MODE_PRIVATE);
		SharedPreferences.Editor edit = pref.edit();

		edit.putInt("coins", coins);
		// commit writes synchronously before the toast is shown.
		edit.commit();
		Toast.makeText(getApplicationContext(), "You earned 10 coins!", 100)
				.show();
	}

	@Override
	public void onFetchCompleted() {
		Log.d(_exampleAppLogTag,"VIDEO FETCHED");
		// A fetched video hides the spinner and enables play.
		progress.setVisibility(View.GONE);
		play.setVisibility(View.VISIBLE);
	}

	@Override
	public void onFetchFailed() {
		// A failed fetch hides the spinner and shows the sad text; the play button keeps its
		// current visibility.
		Log.d(_exampleAppLogTag,"NOOOOOO ADDDD");
		progress.setVisibility(View.GONE);
		sad.setVisibility(View.VISIBLE);
	}

}
