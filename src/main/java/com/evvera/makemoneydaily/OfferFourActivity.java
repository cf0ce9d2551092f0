/*
 * Rewards each completed Chartboost rewarded video with 10 coins, kept under the key coins in the
 * shared MakeMoneyDaily preferences. onCreate starts Chartboost with the delegate, caches the
 * Achievements location, reads the stored balance into coins and starts an AdMob interstitial load
 * that shows the ad once it arrives. watch plays the cached video and swaps the play button for a
 * spinner for three seconds. The reward arrives separately through the delegate, which adds to
 * coins and stores the result.
 */
package com.evvera.makemoneydaily;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Libraries.CBLogging;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The same Chartboost rewarded flow as the first offer, with the interstitial of the third and
 * fifth offers.
 */
public class OfferFourActivity extends Activity {

	Button play;
	InterstitialAd mInterstitialAd;

	/**
	 * In-memory balance, read in onCreate; the delegate adds to it and then persists it.
	 */
	public int coins;
	private ProgressBar progress;
	TextView sad;
	private static final String TAG = "MyChartboost";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		Chartboost.startWithAppId(this, "YOUR_CHARTBOOST_APP_ID",
				"YOUR_CHARTBOOST_APP_SIGNATURE");
		Chartboost.setLoggingLevel(CBLogging.Level.ALL);
		// This delegate is a field initialised during construction, so it is already set when
		// onCreate runs.
		Chartboost.setDelegate(delegate);
		Chartboost.onCreate(this);
		// Caching ahead lets the video start when watch is tapped. The location name must match
		// the one in showRewardedVideo.
		Chartboost.cacheRewardedVideo("Achievements");

		setContentView(R.layout.activity_offer_four);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		play = findViewById(R.id.play4);

		sad = findViewById(R.id.sad4);
		progress = findViewById(R.id.progressbar4);

		// Default 0 gives a first run, with nothing stored yet, a balance of zero.
		SharedPreferences pref = getSharedPreferences("MakeMoneyDaily", MODE_PRIVATE);
		coins = pref.getInt("coins", 0);

		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
		requestNewInterstitial();
		mInterstitialAd.show();
		// Set after the load is requested; the load answers asynchronously, and its onAdLoaded
		// then shows the ad through displayInterstitial.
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

	/**
	 * Shows the ad only once it has loaded; onAdLoaded is the call that finds it ready.
	 */
	public void displayInterstitial() {
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}
	}

	/**
	 * Starts an asynchronous load; the outcome reaches the listener set in onCreate, not this
	 * method.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("YOUR_DEVICE_HASH").build();

		mInterstitialAd.loadAd(adRequest);
	}

	/**
	 * The View parameter fits an android:onClick handler. The reward never comes from this call,
	 * only later through the delegate.
	 */
	public void watch(View view) {
		Chartboost.showRewardedVideo("Achievements");
		play.setVisibility(View.GONE);
		progress.setVisibility(View.VISIBLE);
		// Play returns after 3 seconds no matter what Chartboost is doing.
		delay(3000);
	}

	/**
	 * Handler() binds to the calling thread's looper, the main one for a click. So delay(3000)
	 * from a tap at 0 ms hides the spinner and restores play at 3000 ms.
	 */
	public void delay(int time) {
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				progress.setVisibility(View.GONE);
				play.setVisibility(View.VISIBLE);
			}
		}, time);
	}

	private ChartboostDelegate delegate = new ChartboostDelegate()

	{

		@Override
		public void didCompleteRewardedVideo(String location, int reward) {
			Log.i(TAG, String.format("REWARDED"));
			coins += 10;

			SharedPreferences pref = getSharedPreferences("MakeMoneyDaily", MODE_PRIVATE);
			SharedPreferences.Editor edit = pref.edit();

			edit.putInt("coins", coins);
			// Writes the whole local copy, which was read in onCreate.
			edit.commit();
		}

	};

	@Override
	public void onStart() {
		super.onStart();
		// Each lifecycle callback forwards to Chartboost after the super call.
		Chartboost.onStart(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		Chartboost.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		Chartboost.onPause(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		Chartboost.onStop(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Chartboost.onDestroy(this);
	}

	@Override
	public void onBackPressed() {
		// If Chartboost handled the back press, stop here
		if (Chartboost.onBackPressed())
			return;
		// otherwise do the normal back navigation
		else
			super.onBackPressed();
	}

}
