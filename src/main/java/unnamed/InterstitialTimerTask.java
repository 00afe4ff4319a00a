/*
 * On each tick of whatever Timer it is scheduled on, hands an InterstitialRunnable to
 * home.runOnUiThread. How often it runs is set by the code that schedules it.
 */
package unnamed;

import com.callaza.news.AHome;

import java.util.TimerTask;

/**
 * Timer task for redisplaying the interstitial ad periodically.
 * 
 */
public class InterstitialTimerTask extends TimerTask {

	/** The home activity. */
	final AHome home;

	/**
	 * Constructor.
	 * 
	 * @param home
	 *            The home activity.
	 */
	public InterstitialTimerTask(AHome home) {

		this.home = home;
	}

	@Override
	public void run() {

		// Timer thread cannot touch views, so the ad is shown via the UI thread.
		home.runOnUiThread(new InterstitialRunnable(this));

	}

}
