// Stand-in for the Chartboost SDK, an ad service that can't be had here.
package com.chartboost.sdk.Libraries;

public class CBLogging {

	public enum Level {
		ALL
	}
}
