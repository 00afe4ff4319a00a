/*
 * Turns a click on a favourites row into AHome.openDetails with the row position; parent, view and
 * id are not used.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.callaza.news.AHome;

/**
 * ListView's item listener for handling click event on the item.
 * 
 */
public class FavouritesItemClickListener implements AdapterView.OnItemClickListener {

	/** The home activity. */
	final AHome home;
	
	/**
	 * Default Constructor.
	 * @param home The home screen.
	 */
	public FavouritesItemClickListener(AHome home) {
		
		this.home = home;
	}
	
	/**
	 * openDetails is static, so the stored home is not passed on.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Position passed unshifted; false picks the other openDetails mode than the article
		// list's true.
		AHome.openDetails(position, false);

	}

}
