// Stand-in for the AdColony SDK, an ad service that can't be had here: a shown ad plays to the
// end and rewards each listener later on the main thread, successfully when its zone was
// configured. No results dialog is drawn.
package com.jirbo.adcolony;

import android.os.Handler;
import android.os.Looper;

public class AdColonyV4VCAd {

	private final String zoneId;

	public AdColonyV4VCAd(String zoneId) {
		this.zoneId = zoneId;
	}

	public AdColonyV4VCAd withResultsDialog() {
		return this;
	}

	public void show() {
		final AdColonyV4VCReward reward = new AdColonyV4VCReward(AdColony.zones.contains(zoneId));
		for (final AdColonyV4VCListener listener : AdColony.listeners) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					listener.onAdColonyV4VCReward(reward);
				}
			});
		}
	}
}
