/*
 * Shows the home menu of seven buttons. A tap goes through onStart(View), which blinks the tapped
 * button and passes a code from 1 to 7 to delay(). After 400 ms, delay's posted Runnable turns
 * that code into the screen to open, so both switches must be edited together. onCreate also
 * starts loading an interstitial, whose listener shows it once loaded, and loads the banner in the
 * layout.
 */
package com.evvera.makemoneydaily;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {

	/**
	 * Bound once in onCreate from the layout; onStart(View) hands them to animate, so they must
	 * exist in activity_main.
	 */
	Button myearning, offer1, offer2, offer3, offer4, offer5, help;
	InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		myearning = findViewById(R.id.myearning);
		offer1 = findViewById(R.id.offer1);
		offer2 = findViewById(R.id.offer2);
		offer3 = findViewById(R.id.offer3);
		offer4 = findViewById(R.id.offer4);
		offer5 = findViewById(R.id.offer5);
		help = findViewById(R.id.help);

		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
		// Loading starts here, and the AdListener attached below calls displayInterstitial when
		// onAdLoaded fires.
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
		// Shows the ad only when it reports itself loaded; otherwise nothing happens and no new
		// load is requested.
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}
	}

	private void requestNewInterstitial() {
		// addTestDevice marks requests coming from the device with that hash as test requests.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("YOUR_DEVICE_HASH").build();

		mInterstitialAd.loadAd(adRequest);
	}
	
	/**
	 * Takes a View, so it is an overload and not the lifecycle onStart(). Ids not listed fall
	 * through and do nothing. Each case pairs a blink with a code for delay: myearning is 1,
	 * offer1 to offer5 are 2 to 6, and help is 7.
	 */
	public void onStart(View v) {
		switch (v.getId()) {
		case R.id.myearning:
			animate(myearning);
			delay(400, 1);
			break;
		case R.id.help:
			animate(help);
			delay(400, 7);
			break;
		case R.id.offer1:
			animate(offer1);
			delay(400, 2);
			break;
		case R.id.offer2:
			animate(offer2);
			delay(400, 3);
			break;
		case R.id.offer3:
			animate(offer3);
			delay(400, 4);
			break;
		case R.id.offer4:
			animate(offer4);
			delay(400, 5);
			break;
		case R.id.offer5:
			animate(offer5);
			delay(400, 6);
			break;
		}

	}

	/**
	 * Fades from opaque to transparent over 75 ms. A repeat count of 2 with REVERSE gives three
	 * passes (out, in, out), about 225 ms in all, which finishes inside the 400 ms before the next
	 * screen opens.
	 */
	public void animate(Button btn) {
		Animation animation = new AlphaAnimation(1.0f, 0.0f);
		animation.setDuration(75);
		animation.setInterpolator(new LinearInterpolator());
		animation.setRepeatCount(2);
		animation.setRepeatMode(Animation.REVERSE);

		btn.startAnimation(animation);
	}

	/**
	 * Same fade as animate, but time sets each pass in milliseconds and the blinking repeats until
	 * the view's animation is replaced or cleared.
	 */
	public void animateinfinite(Button btn, int time) {
		Animation animation = new AlphaAnimation(1.0f, 0.0f);
		animation.setDuration(time);
		animation.setInterpolator(new LinearInterpolator());
		animation.setRepeatCount(Animation.INFINITE);
		animation.setRepeatMode(Animation.REVERSE);

		btn.startAnimation(animation);
	}

	// Opens the screen selected by func after the given delay
	public void delay(int time, final int func) {
		// The Handler is tied to the calling thread's looper, the main thread here, so the
		// Runnable runs on the UI thread after time milliseconds; a func outside 1 to 7 opens
		// nothing.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				switch (func) {
				case 1:
					Intent myearn = new Intent(getApplicationContext(),
							MyEarningActivity.class);
					startActivity(myearn);
					break;
				case 2:
					Intent offr1 = new Intent(getApplicationContext(),
							OfferOneActivity.class);
					startActivity(offr1);
					break;
				case 3:
					Intent offr2 = new Intent(getApplicationContext(),
							OfferTwoActivity.class);
					startActivity(offr2);
					break;
				case 4:
					Intent offr3 = new Intent(getApplicationContext(),
							OfferThreeActivity.class);
					startActivity(offr3);
					break;
				case 5:
					Intent offr4 = new Intent(getApplicationContext(),
							OfferFourActivity.class);
					startActivity(offr4);
					break;
				case 6:
					Intent offr5 = new Intent(getApplicationContext(),
							OfferFiveActivity.class);
					startActivity(offr5);
					break;
				case 7:
					Intent hlp = new Intent(getApplicationContext(),
							HelpActivity.class);
					startActivity(hlp);
					break;
				}
			}
		}, time);
	}
}
