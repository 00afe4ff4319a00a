package unnamed;

import com.callaza.news.AHome;

/**
 * Displays the Ad in the UI thread.
 * 
 */
class RefreshTaskRunnable implements Runnable {

	/** The Timer task. */
	final RefreshTimerTask task;

	/**
	 * Constructor.
	 * 
	 * @param refreshTimerTask
	 *            The ad task.
	 */
	RefreshTaskRunnable(RefreshTimerTask refreshTimerTask) {

		task = refreshTimerTask;
	}

	@Override
	public void run() {

		// Ticks arriving while the home screen is not resumed are dropped, not queued.
		if (AHome.resumed) {
			AHome.showInterstitial(task.home);
		}
	}

}
