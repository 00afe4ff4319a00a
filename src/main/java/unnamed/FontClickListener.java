package unnamed;

import android.view.View;

import com.callaza.news.ADetails;
import com.brabelor.newslib.helper.AnalyticsHelper;

/**
 * Click listener for the font button on the details activity footer.
 *
 */
public class FontClickListener implements View.OnClickListener {
	
	/** The details activity. */
	final ADetails details;
	
	/**
	 * Constructor.
	 * @param details The Details activity.
	 */
	public FontClickListener(ADetails details) {
		
		this.details = details;
	}

	@Override
	public void onClick(View v) {
		
		// Logged first under the article's category, before the font size dialog opens.
		AnalyticsHelper.getInstance(details).TrackEvent(
				details.category + "/Detail article/Fonts",
				"Font button clicked", "Fonts", null);
		
		details.showFontDialog();
		
		
	}

}
