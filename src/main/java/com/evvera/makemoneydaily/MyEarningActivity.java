/*
 * Shows the saved gem count and handles the payout button. payment() checks the count read at
 * creation against 5000. At or above that, it sets the count to zero in memory and in preferences
 * and shows a confirmation toast. The count is kept in the same private preferences file and key
 * the offer screens write to. An interstitial and a banner are loaded the same way as on the home
 * screen.
 */
package com.evvera.makemoneydaily;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MyEarningActivity extends Activity {

	EditText method;
	TextView gems, payment, money;
	Button request;
	/**
	 * coin is read once in onCreate and not refreshed, so payment() decides on the value as of
	 * creation.
	 */
	int coin, usd;
	private ProgressDialog pd;
	InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_my_earning);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		method = findViewById(R.id.paymentmethod);
		gems = findViewById(R.id.gems);

		// Every screen must use this same file name and key, or the counts diverge.
		SharedPreferences settings = getSharedPreferences("MakeMoneyDaily", MODE_PRIVATE);
		// Defaults to 0 when no reward has been saved yet.
		coin = settings.getInt("coins", 0);

		// For example, a stored 120 is shown as "120 Gems".
		gems.setText(coin + " Gems");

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

	/**
	 * The threshold is inclusive: 5000 passes and 4999 shows the warning. On success, commit
	 * writes the zero synchronously before the toast appears.
	 */
	public void payment(View view) {
		if (coin < 5000) {
			Toast.makeText(getApplicationContext(),
					"You must have earned 5000 Gems!", 100).show();
		} else {
			coin = 0;
			SharedPreferences settings = getSharedPreferences(
					"MakeMoneyDaily", MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			editor.putInt("coins", coin);
			editor.commit();
			Toast.makeText(getApplicationContext(), "Invoice Sent.", 100)
					.show();
		}
	}
}
