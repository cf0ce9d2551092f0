// Stand-in for the AdMob SDK, an ad service that can't be had here.
package com.google.android.gms.ads;

public class AdListener {

	public void onAdLoaded() {
	}
}
