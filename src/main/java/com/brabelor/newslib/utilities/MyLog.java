/*
 * Passes straight to Log.d with no filtering or formatting.
 */
package com.brabelor.newslib.utilities;

import android.util.Log;

/**
 * Debug logging used by the library.
 */
public class MyLog {

	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}
}
