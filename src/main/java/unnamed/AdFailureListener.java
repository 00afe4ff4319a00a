/*
 * Ad listener for ABase's bottom banner: when an ad fails to load, the banner view is hidden so it
 * takes no layout space.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.callaza.news.ABase;

public class AdFailureListener extends AdListener{

	final ABase base;

	public AdFailureListener(ABase aBase) {
		base = aBase;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
		base.bottomAdView.setVisibility(View.GONE);
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
	}

}
