// Stand-in for Google Mobile Ads' AdView: a banner that never has an ad, so each load fails with no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Nothing is fetched, so loadAd reports what a real banner reports when the network has no ad:
 * onAdFailedToLoad(3), no fill. That runs AdFailureListener's failure path, which hides the
 * banner. The callback is posted to the main looper, reaching the listener set after loadAd.
 */
public class AdView extends RelativeLayout {

	private AdListener mAdListener;

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener adListener) {
		mAdListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (mAdListener != null) {
					// 3: no fill
					mAdListener.onAdFailedToLoad(3);
				}
			}
		});
	}
}
