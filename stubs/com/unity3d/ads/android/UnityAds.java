// Stand-in for the Unity Ads SDK, an ad service that can't be had here: init always fetches a
// video and a shown video plays to the end, answering later on the main thread as the SDK does.
package com.unity3d.ads.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {

	private static final String ITEM_KEY = "default";
	private static IUnityAdsListener listener;
	private static boolean fetched;

	/**
	 * The game id is ignored in this stub, while Unity Ads fetches campaigns for it.
	 */
	public static void init(Activity activity, String gameId, IUnityAdsListener unityAdsListener) {
		listener = unityAdsListener;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				fetched = true;
				listener.onFetchCompleted();
			}
		});
	}

	public static void setListener(IUnityAdsListener unityAdsListener) {
		listener = unityAdsListener;
	}

	public static boolean show() {
		if (!fetched) {
			return false;
		}
		final IUnityAdsListener shown = listener;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				shown.onShow();
				shown.onVideoStarted();
				shown.onVideoCompleted(ITEM_KEY, false);
				shown.onHide();
			}
		});
		return true;
	}
}
