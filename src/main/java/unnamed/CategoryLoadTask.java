/*
 * Receives a category list that has already been loaded and writes its size and the list itself
 * into ABase's static fields. It then warns when offline and refreshes through
 * ABase.refreshCategories. As a Runnable that shows Toasts, it must run on the UI thread.
 */
package unnamed;

import android.widget.Toast;

import com.callaza.news.ABase;
import com.callaza.news.R;
import com.brabelor.newslib.utilities.Utilities;

import java.util.ArrayList;

/**
 * Installs the loaded categories into ABase's statics and refreshes the category list.
 */
public class CategoryLoadTask implements Runnable {

	final ABase base;
	private final ArrayList loadedCategories;

	public CategoryLoadTask(ABase aBase, ArrayList categories) {
		base = aBase;
		loadedCategories = categories;
	}

	@Override
	public void run() {
		
		// loadedCategories must not be null, since size() is read first.
		ABase.minimumCategoryCount = loadedCategories.size();	//update counter here
	    // Stored without copying, so later changes to the passed list show through
	    // ABase.categories.
	    ABase.categories = loadedCategories;
		
		// The offline warning does not stop the refresh below.
		if (!(new Utilities(this.base).isOnline())) {
			Toast.makeText(this.base, this.base.getString(R.string.network_error_msg), Toast.LENGTH_LONG).show();
		}
		// Always true here, since reading size() above already required a non-null list.
		if (ABase.categories != null) {
			ABase.refreshCategories(this.base);
		}
		// An empty list shows a server error and refreshes again, so the refresh runs twice in
		// that case.
		if (ABase.minimumCategoryCount == 0) {
			Toast.makeText(this.base, this.base.getString(R.string.server_error_msg), Toast.LENGTH_LONG).show();
			ABase.refreshCategories(this.base);
		}
	}
}
