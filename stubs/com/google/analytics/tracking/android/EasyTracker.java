// Stand-in for Google Analytics v3's EasyTracker: keeps every hit in memory and sends nothing.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One tracker for the process. Hits go to the list sent, in order, and never leave the machine.
 * activityStart records a screen view named after the activity class, as the real tracker does.
 */
public class EasyTracker {

	private static EasyTracker sInstance;

	/**
	 * Readable by tests, unlike the real tracker, which keeps no list of hits.
	 */
	public final List<Map<String, String>> sent = new ArrayList<Map<String, String>>();

	public static synchronized EasyTracker getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new EasyTracker();
		}
		return sInstance;
	}

	public synchronized void send(Map<String, String> hit) {
		sent.add(hit);
	}

	public void activityStart(Activity activity) {
		Map<String, String> hit = new HashMap<String, String>();
		hit.put("&t", "appview");
		hit.put("&cd", activity.getClass().getCanonicalName());
		send(hit);
	}

	/** Nothing is queued, so there is nothing to dispatch. */
	public void activityStop(Activity activity) {
	}
}
