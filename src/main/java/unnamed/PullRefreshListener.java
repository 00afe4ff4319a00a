/*
 * Restarts the home feed from page 1 of the first category when the list is pulled, marking the
 * activity as refreshing so the handler fetches online.
 */
package unnamed;

import com.costum.android.widget.PullToRefreshListView.OnRefreshListener;
import com.callaza.news.AHome;

import java.util.ArrayList;

/**
 * ListView's pull-Refresh listener.
 * 
 */
public class PullRefreshListener implements OnRefreshListener {

	/** The HomeScreen activity. */
	final AHome home;
	
	/**
	 * Constructor.
	 * @param homeScreen The HomeScreen activity.
	 */
	public PullRefreshListener(AHome homeScreen) {
		
		home = homeScreen;
	}

	@Override
	public void onRefresh() {

		AHome.getUtilities(home).showProgressDialog();
		AHome.setRefreshing(home, true);
		NewsAppConstants.isHomeMode = true;
		home.currentPageNumber = 1;
		AHome.categoryIndex = 0;
		AHome.articles = new ArrayList<>();
		// The new adapter gets a copy of the old display items, so clearing displayItems
		// afterwards leaves what is on screen.
		ArrayList<Object> list = new ArrayList<Object>();
		list.addAll(AHome.displayItems);
		home.newsListAdapter = new NewsListAdapter(home, list,
				AHome.appTypeface);
		home.newsListAdapter.setListener(home);
		home.pullNewsList.setAdapter(home.newsListAdapter);
		home.newsListAdapter.notifyDataSetChanged();
		AHome.displayItems.clear();
		home.isHomeLoaded = false;
		// Loading resumes at categoryIndex 0 of mainCategories.
		AHome.startNextCategory(home, home.mainCategories);

		// Offline, the network error shows at once.
		if (!AHome.getUtilities(home).isOnline()) {
			AHome.showNetworkError(home);
		}
	}

}
