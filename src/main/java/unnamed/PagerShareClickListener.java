/*
 * Starts SharingActivity with the title, image and link of the article the details pager is
 * showing. onClick asks ADetails.getCurrentPosition for the index each time it reads articles, so
 * all three extras come from the same entry. The image goes through up to two fallbacks before it
 * is sent.
 */
package unnamed;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.callaza.news.ADetails;
import com.callaza.news.SharingActivity;
import com.brabelor.newslib.helper.AnalyticsHelper;

/**
 * Click listener for the share button on the details view.
 *
 */
class PagerShareClickListener implements View.OnClickListener {

	/** The ArticlePagerAdapter for this article. */
	final ArticlePagerAdapter adapter;

	/**
	 * Constructor.
	 * 
	 * @param pagerAdapter The ArticlePagerAdapter.
	 */
	PagerShareClickListener(ArticlePagerAdapter pagerAdapter) {

		adapter = pagerAdapter;
	}

	@Override
	public void onClick(View v) {

		// Any failure in this block, such as a position outside articles, is only printed, and no
		// sharing screen opens.
		try {
			Intent intent = new Intent(adapter.details, SharingActivity.class);
			// Decoded three times, e.g. "&amp;amp;amp;" ends as "&".
			String str = Html.fromHtml(
					Html.fromHtml(
							Html.fromHtml(
									adapter.details.articles
											.get(ADetails
													.getCurrentPosition(adapter.details))
											.getStrTitle()).toString())
							.toString()).toString();
			 intent.putExtra("Title", str);

			String image = adapter.details.articles
					.get(ADetails.getCurrentPosition(adapter.details))
					.getStrImg();
			// Falls back to the first custom image, if there is one.
			if (image == null && !adapter.details.articles.get(ADetails.getCurrentPosition(adapter.details))
					.getImageContainer().getAlCustomImages().isEmpty()) {
				// Only index 0 is read, and the isEmpty check above keeps that get in range.
				image = adapter.details.articles
						.get(ADetails.getCurrentPosition(adapter.details))
						.getImageContainer().getAlCustomImages().get(0)
						.getStrImageURL();
			}
			// With no usable image, the current category value is sent instead.
			if (image == null || image.equalsIgnoreCase("#NA#")) {
				image = NewsAppConstants.currentCategory;
			}

			intent.putExtra("Image", image);
			intent.putExtra("Link",
					adapter.details.articles
							.get(ADetails.getCurrentPosition(adapter.details))
							.getStrLink());
			// If a SharingActivity is already in the task, the activities above it are cleared
			// instead of stacking another copy on top.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			adapter.details.startActivity(intent);

		} catch (Exception e) {
			e.printStackTrace();
		}
		// Logged even when building or starting the share failed.
		AnalyticsHelper.getInstance(adapter.details).TrackEvent(
				"Details Activity", "Share Button",
				"Share Button Clicked", null);
	}

}
