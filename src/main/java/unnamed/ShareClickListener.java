/*
 * Share button handler for ADetails: it gathers the current article's title, image URL and link
 * and starts SharingActivity with them as extras. The title is HTML-decoded three times and then
 * stripped of tags. The image falls back to the article's first custom image. The analytics event
 * after the try block is logged even when building the intent fails.
 */
package unnamed;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.callaza.news.ADetails;
import com.callaza.news.SharingActivity;
import com.brabelor.newslib.helper.AnalyticsHelper;

public class ShareClickListener implements View.OnClickListener{

	final ADetails details;
	
	public ShareClickListener(ADetails det) {

		details = det;
	}
	
	@Override
	public void onClick(View arg0) {
		try {
			Intent intent = new Intent(details, SharingActivity.class);
			String strTitle = Html.fromHtml(details.articles.get(ADetails.getCurrentPosition(details))
					.getStrTitle()).toString();
			strTitle = Html.fromHtml(strTitle).toString();
			strTitle = Html.fromHtml(strTitle).toString();
			intent.putExtra("Title", details.stripTags(strTitle));
				String strImageUrl = details.articles.get(ADetails.getCurrentPosition(details))
						.getStrImg();
				if (strImageUrl == null && !details.articles.get(ADetails.getCurrentPosition(details))
						.getImageContainer().getAlCustomImages().isEmpty()) {
					strImageUrl = details.articles.get(ADetails.getCurrentPosition(details))
							.getImageContainer().getAlCustomImages().get(
							0).getStrImageURL();
				}
				// Here '#NA#' must be the whole value, unlike the contains check in the article
				// list; a missing or '#NA#' image is sent as an empty string.
				if (strImageUrl == null
						|| strImageUrl.equalsIgnoreCase("#NA#")) {
					strImageUrl = "";
				}
				intent.putExtra("Image", strImageUrl);
				intent.putExtra("Link", details.articles.get(ADetails.getCurrentPosition(details))
						.getStrLink());
				// CLEAR_TOP makes an existing SharingActivity in the task come to the front,
				// closing the activities above it.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				details.startActivity(intent);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		AnalyticsHelper.getInstance(this.details).TrackEvent("Details Activity", "Share Button", "Share Button Clicked", null);

	}
}
