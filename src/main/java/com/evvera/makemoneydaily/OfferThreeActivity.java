/*
 * Offers a rewarded video through AdColony's V4VC API. onCreate configures the SDK and registers
 * the listener field. watch() shows a V4VC ad with a results dialog and hides the play button
 * behind a spinner for three seconds. The listener adds 10 to the coin count and commits it when
 * AdColony reports a successful reward. Pause and resume are forwarded to AdColony, the listener
 * is removed in onDestroy, and an AdMob interstitial and banner load as elsewhere.
 */
package com.evvera.makemoneydaily;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyV4VCAd;
import com.jirbo.adcolony.AdColonyV4VCListener;
import com.jirbo.adcolony.AdColonyV4VCReward;

public class OfferThreeActivity extends Activity {

	Button play;
	InterstitialAd mInterstitialAd;

	/**
	 * Read once in onCreate; the listener adds to this snapshot and saves it, replacing whatever
	 * is stored.
	 */
	int coins;
	private ProgressBar progress;
	TextView sad;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		AdColony.configure(this, "1.0", "YOUR_ADCOLONY_APP_ID",
				"YOUR_ADCOLONY_ZONE_ID");
		// The listener field is set at construction, so it is non-null here, and onDestroy must
		// remove this same instance.
		AdColony.addV4VCListener(listener);

		setContentView(R.layout.activity_offer_three);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		play = findViewById(R.id.play3);

		sad = findViewById(R.id.sad3);
		progress = findViewById(R.id.progressbar3);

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

	AdColonyV4VCListener listener = new AdColonyV4VCListener() {
		@Override
		public void onAdColonyV4VCReward(AdColonyV4VCReward reward) {
			// Only a successful reward is counted; on failure nothing is stored and no message is
			// shown, and the reward's own amount is not used.
			if (reward.success()) {
				coins += 10;

				SharedPreferences pref = getSharedPreferences("MakeMoneyDaily",
						MODE_PRIVATE);
				SharedPreferences.Editor edit = pref.edit();

				edit.putInt("coins", coins);
				edit.commit();

			}

		}
	};

	public void watch(View view) {
		// The zone id here must match one of the zones given to AdColony.configure in onCreate.
		new AdColonyV4VCAd("YOUR_ADCOLONY_ZONE_ID").withResultsDialog().show();
		play.setVisibility(View.GONE);
		progress.setVisibility(View.VISIBLE);
		// The spinner gives way to the play button after 3000 ms, independent of the ad.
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
	public void onPause() {
		super.onPause();
		AdColony.pause();
	}

	@Override
	public void onResume() {
		super.onResume();
		AdColony.resume(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The listener is an inner class holding this activity, so removing it keeps AdColony from
		// calling into a destroyed screen.
		AdColony.removeV4VCListener(listener);
	}
}
