// Stand-in for Google Mobile Ads' InterstitialAd: loads at once with no content and counts the shows.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * loadAd posts onAdLoaded to the main looper, so HomeAdListener's path (show as soon as loaded)
 * runs; the listener set after loadAd receives it. show() puts nothing on screen: it only counts
 * the shows of loaded ads in shownCount.
 */
public class InterstitialAd {

	/** How many loaded interstitials show() has shown. */
	public static int shownCount;

	private AdListener mAdListener;
	private boolean mLoaded;

	public InterstitialAd(Context context) {
	}

	/** No ad unit is contacted. */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		mAdListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				mLoaded = true;
				if (mAdListener != null) {
					mAdListener.onAdLoaded();
				}
			}
		});
	}

	public void show() {
		if (mLoaded) {
			mLoaded = false;
			shownCount++;
		}
	}
}
