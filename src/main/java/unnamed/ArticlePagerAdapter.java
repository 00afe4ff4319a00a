/*
 * Supplies the pages of the details activity's ViewPager, one for each article in that activity's
 * list. The adapter reads that list and keeps the activity's stored count in step with it. Each
 * page is inflated from details_view, put into the pager and passed with its position to the
 * activity's bindArticleView. bindPage fills a page's title, date and category label, and wires
 * the shared share button to a listener that holds this adapter.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callaza.news.ADetails;
import com.callaza.news.R;
import com.callaza.news.view.TextImageView;
import com.brabelor.newslib.utilities.Utilities;

/**
 * Adapter to hold view pager contents.
 * 
 */
public class ArticlePagerAdapter extends PagerAdapter {

	/** The text image view. */
	TextImageView imageView;

	/** The details activity. */
	final ADetails details;
	
	/** The contents layout. */
	LinearLayout layout;

	/**
	 * Constructor.
	 * 
	 * @param d
	 *            The Details activity.
	 */
	public ArticlePagerAdapter(ADetails d) {
		details = d;
	}

	@Override
	public int getCount() {
		// When the list has grown past the stored count, the count is raised and the pager is
		// notified; for example, articleCount 10 with 15 articles sets it to 15.
		if (details.articleCount < details.articles.size()) {
			details.articleCount = details.articles.size();
			notifyDataSetChanged();
		}
		return details.articles != null ? details.articles.size() : 0;

	}

	@Override
	public Object instantiateItem(View parent, int position) {

		View convertView = null;

		try {
			LayoutInflater inflater = (LayoutInflater) details.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			// The page is inflated without a parent and then added to the pager by hand at index
			// 0.
			convertView = inflater.inflate(R.layout.details_view, null);

			((ViewPager) parent).addView(convertView, 0);
			convertView.setTag(position);
			details.bindArticleView(convertView, position);
		} catch (Exception e) {
			// An inflate or bind failure is only printed, so the view returned may then be null or
			// only partly bound.
			e.printStackTrace();
		}

		// The view itself serves as the page's key object, which destroyItem later removes from
		// the pager.
		return convertView;
	}

	@Override
	public void destroyItem(View parent, int position, Object view) {
		((ViewPager) parent).removeView((View) view);
	}

	@Override
	public boolean isViewFromObject(View parent, Object view) {
		return parent == (View) view;
	}

	@Override
	public Parcelable saveState() {
		// No adapter state is kept across saves.
		return null;
	}

	/**
	 * Binds content into the views for each article in view pager.
	 * 
	 * @param rootView
	 *            The container view.
	 * @param pos
	 *            The article position.
	 */
	public void bindPage(View rootView, int pos) {

		try {
			TextView xtxtvwExpandTitle = (TextView) rootView
					.findViewById(R.id.xtxtvwTitle);
			TextView xtxtvwDate = (TextView) rootView
					.findViewById(R.id.xtxtvwDate);
			TextView xtxtvwAuthor = (TextView) rootView
					.findViewById(R.id.xtxtvwAuthor);

			// Decoded twice, so twice-escaped entities end up plain, e.g. "&amp;amp;" becomes "&".
			String strtitle = Html.fromHtml(
					Html.fromHtml(details.articles.get(pos).getStrTitle())
							.toString()).toString();

			xtxtvwExpandTitle.setText(details.stripTags(strtitle));
			// The title is drawn two points larger than the activity's text size.
			xtxtvwExpandTitle.setTextSize(details.textSize + 2);
			String date = details.articles.get(pos).getStrPubDate();
			// A missing date is formatted as an empty string rather than passed on as null.
			if (date == null) {
				date = "";
			}

			date = Utilities.formatDate(date);
			xtxtvwDate.setText(date);
			xtxtvwAuthor.setText(details.category);
			details.shareImage.setVisibility(View.VISIBLE);
			details.shareImage.setOnClickListener(new PagerShareClickListener(this));

			String description = details.articles.get(pos).getStrContent();
			// The content gets its embed URLs adjusted, is decoded to plain text and then has a
			// and iframe tags stripped by regex, so '<a href="x">y</a>' leaves 'y'.
			description = ADetails.adjustEmbedUrl(details,
					description);
			description = Html.fromHtml(description).toString();
			description = description.replaceAll("</?a[^>]*>", "");
			description = description.replaceAll("</?iframe[^>]*>", "");
			description = description.replaceAll("iframe src=\"//www",
					"iframe src=\"http://www");

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
