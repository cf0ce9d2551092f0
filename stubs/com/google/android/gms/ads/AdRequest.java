// Stand-in for the AdMob SDK, an ad service that can't be had here: only the members the app calls.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		/**
		 * The device id is ignored in this stub, unlike AdMob, which serves test ads to that
		 * device.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
