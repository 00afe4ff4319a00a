package unnamed;

import com.callaza.news.AHome;
import com.brabelor.newslib.utilities.AppConstants;

/**
 * Runnable that shows the network error toast and hides the progress dialog.
 * 
 */
public class NetworkErrorRunnable implements Runnable {

	/** The home activity. */
	final AHome home;

	/**
	 * Constructor.
	 * 
	 * @param home
	 *            The home activity.
	 */
	public NetworkErrorRunnable(AHome home) {

		this.home = home;
	}

	@Override
	public void run() {

		// Toast shown first, then the progress dialog hidden, both through the activity's
		// utilities helper.
		AHome.getUtilities(home).showToast(AppConstants.NetworkErrorMessage, home);
		AHome.getUtilities(home).hideProgressDialog();
	}

}
