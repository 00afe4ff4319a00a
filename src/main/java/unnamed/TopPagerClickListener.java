/*
 * Click handler for a top-news pager item: if the adapter holds a home activity, it opens the
 * details screen for the stored position in the "Local" category and logs an analytics event.
 */
package unnamed;

import android.view.View;

import com.callaza.adapter.TopNewsAdapter;
import com.callaza.news.AHome;
import com.brabelor.newslib.helper.AnalyticsHelper;

public class TopPagerClickListener implements View.OnClickListener {

	private final int position;
	final TopNewsAdapter adapter;

	public TopPagerClickListener(TopNewsAdapter topNewsAdapter, int position) {
		adapter = topNewsAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (adapter.home != null) {

			AHome.openDetailsInCategory(position, "Local", false);
			
			AnalyticsHelper.getInstance(adapter.home).TrackEvent("Home Activity", "Top Pager News", "News Article Clicked", null);
		
		}
	}

}
