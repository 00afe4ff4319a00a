package unnamed;

import com.costum.android.widget.PullAndLoadListView.OnLoadMoreListener;
import com.callaza.news.AHome;

/**
 * Load-more listener that fetches the list one page at a time.
 * 
 */
public class LoadMoreListener implements OnLoadMoreListener {

	/** The home activity. */
	final AHome home;

	/**
	 * Constructor.
	 * 
	 * @param home
	 *            The home activity.
	 */
	public LoadMoreListener(AHome home) {

		this.home = home;
	}

	/** Fetches the next page, if there is one. */
	@Override
	public void onLoadMore() {

		try {
			if (AppHelper.isNetworkAvailable(home)) {
				AHome.setLoadingMore(home, true);
				AHome.lastScrollPosition = home.simpleNewsList.getFirstVisiblePosition();
				if (home.currentPageNumber >= 1) {
					// Advance, then undo if past the last page: with pageCount 3, page 3 becomes
					// 4, then back to 3, nothing is fetched and load-more ends.
					home.currentPageNumber += 1;
					if (home.currentPageNumber <= home.pageCount) {
						// 1: fetch the articles of the current category
						home.handler
								.sendEmptyMessage(1);
					} else {
						--home.currentPageNumber;
						home.simpleNewsList.onLoadMoreComplete();
						AHome.setLoadingMore(home, false);
					}
				} else {
					// A page number below 1 is reset to 1 and load-more ends.
					home.currentPageNumber = 1;
					home.simpleNewsList.onRefreshComplete();
					AHome.setLoadingMore(home, false);
				}

			} else {
				AppHelper.showToast("Internet connection is not available", home);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
