package unnamed;

import com.google.android.gms.ads.AdListener;
import com.callaza.news.AHome;

/**
 * Ad listener for the home activity.
 * 
 */
public class HomeAdListener extends AdListener {

	/** The home activity. */
	final AHome home;

	/**
	 * Constructor.
	 * 
	 * @param home
	 *            The home activity.
	 */
	public HomeAdListener(AHome home) {

		this.home = home;
	}

	@Override
	public void onAdLoaded() {

		// Shown as soon as loaded; failures only reach the base class, with no retry here.
		home.interstitialAd.show();
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {

		super.onAdFailedToLoad(errorCode);
	}

}
