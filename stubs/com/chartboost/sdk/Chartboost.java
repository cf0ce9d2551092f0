// Stand-in for the Chartboost SDK, an ad service that can't be had here: a cached location plays
// to the end when shown, answering later on the main thread as the SDK does. No ad stays on
// screen, so the lifecycle calls have nothing to do and Back is never taken.
package com.chartboost.sdk;

import java.util.HashSet;
import java.util.Set;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.chartboost.sdk.Libraries.CBLogging;

public class Chartboost {

	private static final int REWARD = 10;
	private static ChartboostDelegate delegate;
	private static final Set<String> cached = new HashSet<String>();

	/**
	 * The app id and signature are ignored in this stub, while the Chartboost SDK starts its
	 * session with them.
	 */
	public static void startWithAppId(Activity activity, String appId, String appSignature) {
	}

	public static void setLoggingLevel(CBLogging.Level level) {
	}

	public static void setDelegate(ChartboostDelegate chartboostDelegate) {
		delegate = chartboostDelegate;
	}

	public static void cacheRewardedVideo(String location) {
		cached.add(location);
	}

	public static void showRewardedVideo(final String location) {
		if (!cached.contains(location) || delegate == null) {
			return;
		}
		final ChartboostDelegate shown = delegate;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				shown.didCompleteRewardedVideo(location, REWARD);
			}
		});
	}

	public static boolean onBackPressed() {
		return false;
	}

	public static void onCreate(Activity activity) {
	}

	public static void onStart(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}
}
