/*
 * Caches row views for ArticleListAdapter so that getView looks them up once for each inflated
 * row. That adapter fills only imageView, titleView and dateView, so the other view fields stay
 * null in its rows.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ViewHolder {

	ImageView imageView, iconView, pagerImage;
	TextView titleView, dateView, extraTextView;
	public LinearLayout container;
	public HorizontalScrollView scrollView;

	RelativeLayout layoutOne, layoutTwo, layoutThree, layoutFour;
	ViewPager pager;
	final ArticleListAdapter adapter;

	ViewHolder(ArticleListAdapter articleListAdapter) {
		adapter = articleListAdapter;
	}
}
