/*
 * Toggles the article at the details activity's current position in or out of the favourites
 * store. The activity's isFavourite flag, the favourite icon and a toast are kept in step with
 * each change.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.callaza.news.ADetails;
import com.callaza.news.R;
import com.brabelor.newslib.helper.AnalyticsHelper;

/**
 * Click listener for the favourite button on the details view footer.
 *
 */
public class FavouriteClickListener implements View.OnClickListener {
	
	/** The details activity. */
	final ADetails details;
	
	/**
	 * Constructor.
	 * @param details The Details activity.
	 */
	public FavouriteClickListener(ADetails details) {
		
		this.details = details;
	}
	
	@Override
	public void onClick(View v) {
		
		AnalyticsHelper.getInstance(details).TrackEvent(
				details.category + "/Detail article/Favourite",
				"Favourite button clicked", "Favourite", null);
		// isFavourite reflects the article being shown, so a set flag means this click removes it.
		if (details.isFavourite) {
			details.isFavourite = false;
			details.favImage.setImageResource(R.drawable.add_to_fav_normal);
			Toast.makeText(details.context, "Article removed from Favourites",
					Toast.LENGTH_SHORT).show();
			ADetails.getFavouritesHelper(details).deleteNews(
					details.articles.get(ADetails
							.getCurrentPosition(details)));

		} else {
			// Adding is refused once the store holds 50 or more articles; the early return also
			// skips the closing analytics event.
			if (ADetails.getFavouritesHelper(details).getAllNews()
					.size() >= 50) {
				Toast.makeText(details.context,
						"We cannot add more than 50 articles to Favourites",
						Toast.LENGTH_SHORT).show();
				return;
			} else {
				details.isFavourite = true;
				details.favImage.setImageResource(R.drawable.add_to_fav_selected);
				Toast.makeText(details.context, "Article added to Favourites",
						Toast.LENGTH_SHORT).show();
				ADetails.getFavouritesHelper(details).addNews(
						details.articles.get(ADetails
								.getCurrentPosition(details)));
				}
		}
		// This event is logged after either a removal or a successful add.
		AnalyticsHelper.getInstance(details).TrackEvent(
				"Details Activity",
				"Favourites Button",
				"Favourites Button Clicked", null);
	}

}
