// Stand-in for Google Analytics v3's GoogleAnalytics: hands out the one in-memory tracker.
package com.google.analytics.tracking.android;

import android.content.Context;

public class GoogleAnalytics {

	private final Context mContext;

	private GoogleAnalytics(Context context) {
		mContext = context;
	}

	/**
	 * Returns a new object on each call, whereas the real one is a singleton.
	 */
	public static GoogleAnalytics getInstance(Context context) {
		return new GoogleAnalytics(context);
	}

	/** Every tracking id shares EasyTracker's in-memory list. */
	public EasyTracker getTracker(String trackingId) {
		return EasyTracker.getInstance(mContext);
	}
}
