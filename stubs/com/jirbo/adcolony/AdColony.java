// Stand-in for the AdColony SDK, an ad service that can't be had here: it keeps the configured
// zones and the reward listeners for AdColonyV4VCAd. No ad plays, so pause and resume have
// nothing to do.
package com.jirbo.adcolony;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.app.Activity;

public class AdColony {

	static final List<String> zones = new ArrayList<String>();
	static final List<AdColonyV4VCListener> listeners = new ArrayList<AdColonyV4VCListener>();

	/**
	 * Only zone ids are kept in this stub; AdColony itself uses the app id to start.
	 */
	public static void configure(Activity activity, String clientOptions, String appId,
			String... zoneIds) {
		zones.addAll(Arrays.asList(zoneIds));
	}

	public static void addV4VCListener(AdColonyV4VCListener listener) {
		listeners.add(listener);
	}

	public static void removeV4VCListener(AdColonyV4VCListener listener) {
		listeners.remove(listener);
	}

	public static void pause() {
	}

	public static void resume(Activity activity) {
	}
}
