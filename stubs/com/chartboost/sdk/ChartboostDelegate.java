// Stand-in for the Chartboost SDK, an ad service that can't be had here.
package com.chartboost.sdk;

public class ChartboostDelegate {

	public void didCompleteRewardedVideo(String location, int reward) {
	}
}
