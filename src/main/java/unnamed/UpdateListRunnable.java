package unnamed;

import android.view.View;

import com.callaza.news.AHome;
import com.callaza.news.R;

/**
 * Responsible for refreshing the category-specific articles list. Runs in the
 * ui thread.
 * 
 */
public class UpdateListRunnable implements Runnable {

	/** The home activity. */
	final AHome home;

	/** The selected section title. */
	private final String category;

	/**
	 * Constructor.
	 * 
	 * @param home
	 *            The home activity.
	 * @param category
	 *            The selected section title.
	 */
	public UpdateListRunnable(AHome home, String category) {

		this.home = home;
		this.category = category;
	}

	@Override
	public void run() {

		// A new adapter is built on every run from the static article list.
		home.favouritesAdapter = new ArticleListAdapter(AHome.appContext,
				AHome.articles, AHome.appTypeface);

		home.categoryTitle.setText(AHome.currentCategory);

		// Matched ignoring case; only the favourites branch ends the pull refresh and clears the
		// refreshing flag.
		if (category.equalsIgnoreCase(home.getString(R.string.favourites))) {
			AHome.runPlaceholderAction(home);
			AHome.getFavouritesList(home).setAdapter(home.favouritesAdapter);
			AHome.getFavouritesList(home).setVisibility(View.VISIBLE);
			home.pullNewsList.setVisibility(View.GONE);
			home.simpleNewsList.setVisibility(View.GONE);
			home.pullNewsList.onRefreshComplete();
			AHome.setRefreshing(home, false);
		} else {
			AHome.resetHome(home);
			home.pullNewsList.setVisibility(View.VISIBLE);
			AHome.getFavouritesList(home).setVisibility(View.GONE);
			home.simpleNewsList.setVisibility(View.GONE);

		}
		// An empty result still shows the list; the toast only informs.
		if (AHome.articles.size() == 0) {
			AHome.getUtilities(home).showToast("There are no news in this section",
					home);
		}
		// Progress dialog is hidden on every path.
		AHome.getUtilities(home).hideProgressDialog();
	}
}
