package unnamed;

import android.view.View;

import com.callaza.news.ADetails;
import com.brabelor.newslib.helper.AnalyticsHelper;

/**
 * Click listener for the theme button on the details activity footer.
 *
 */
public class ThemeClickListener implements View.OnClickListener {
	
	/** The details activity. */
	final ADetails details;
	
	/**
	 * Constructor.
	 * @param details The Details activity.
	 */
	public ThemeClickListener(ADetails details) {
		
		this.details = details;
	}
	
	@Override
	public void onClick(View v) {
		
		// Logged first under the article's category; then the theme dialog opens.
		AnalyticsHelper.getInstance(details).TrackEvent(
				details.category + "/Detail article/Theme",
				"Theme button clicked", "Theme", null);
		
		details.showThemeDialog();
		
	}

}
