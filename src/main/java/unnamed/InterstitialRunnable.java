/*
 * Reads AHome.resumed when it runs on the UI thread, then shows the ad for the home activity its
 * task holds.
 */
package unnamed;

import com.callaza.news.AHome;

/**
 * Displays the Ad in the UI thread.
 * 
 */
class InterstitialRunnable implements Runnable {

	/** The Timer task. */
	final InterstitialTimerTask task;

	/**
	 * Constructor.
	 * 
	 * @param interstitialTimerTask
	 *            The ad task.
	 */
	InterstitialRunnable(InterstitialTimerTask interstitialTimerTask) {

		// Kept so run can reach task.home.
		task = interstitialTimerTask;
	}

	@Override
	public void run() {

		// Ticks arriving while the home screen is not resumed are dropped, not queued.
		if (AHome.resumed) {
			AHome.showInterstitial(task.home);
		}
	}

}
