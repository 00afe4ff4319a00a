package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.callaza.news.ADetails;
import com.callaza.news.AHome;

/**
 * ListView's item listener for handling click event on the item.
 * 
 */
public class ArticleItemClickListener implements AdapterView.OnItemClickListener {

	/** The home activity. */
	final AHome home;

	/**
	 * Constructor.
	 * 
	 * @param home
	 *            The home activity.
	 */
	public ArticleItemClickListener(AHome home) {

		this.home = home;
	}

	/** Opens the details activity for the given article. */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// Set true by pull refresh, false by network refresh and the local header.
		if (NewsAppConstants.isHomeMode == true) {
			Intent intent = new Intent(AHome.appContext, ADetails.class);
			// Sent shifted by one, e.g. row 3 becomes position 2; appContext must be an Activity
			// for the cast.
			intent.putExtra("position", position - 1);
			intent.putExtra("category", AHome.currentCategory);
			intent.putParcelableArrayListExtra("ArrayList", AHome.articles);
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			((Activity) AHome.appContext).startActivityForResult(intent, 1);

		} else {

			// Fallback opens only article rows; openDetails shifts past the refresh header row.
			if (position <= AHome.articles.size()) {

				AHome.openDetails(position, true);
			}

		}
	}

}
