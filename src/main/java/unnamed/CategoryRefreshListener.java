/*
 * On a pull, shows progress, marks the home screen as refreshing, resets the page to 1 and sends a
 * message to home.handler. The handler's message does the actual fetch.
 */
package unnamed;

import com.costum.android.widget.PullToRefreshListView.OnRefreshListener;
import com.callaza.news.AHome;

/**
 * ListView's pull-Refresh listener that reloads the first page of the current
 * category.
 * 
 */
public class CategoryRefreshListener implements OnRefreshListener {

	/** The HomeScreen activity. */
	final AHome home;
	
	/**
	 * Constructor.
	 * @param homeScreen The HomeScreen activity.
	 */
	public CategoryRefreshListener(AHome homeScreen) {
		
		home = homeScreen;
	}


	@Override
	public void onRefresh() {

		if (AppHelper.isNetworkAvailable(home)) {
			// Shown before the message is sent, so the dialog is up while the handler works.
			AHome.getUtilities(home).showProgressDialog();
			AHome.setRefreshing(home, true);
			// Article clicks then take the openDetails path instead of an intent.
			NewsAppConstants.isHomeMode = false;
			home.currentPageNumber = 1;
			// 1: fetch the articles of the current category
			home.handler.sendEmptyMessage(1);

		} else {

			// Offline nothing resets: no progress dialog, no refreshing flag, page number
			// unchanged.
			AppHelper.showToast("Internet connection is not available", home);
		}

	}
}
