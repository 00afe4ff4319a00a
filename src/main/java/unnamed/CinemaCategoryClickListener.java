/*
 * Switches the home screen to the "Cinema" category on tap. It takes the id of the category named
 * "Cinema", starts a reload through the home handler when an id is set, then sets the title and
 * refreshes the adapter.
 */
package unnamed;

import android.view.View;

import com.callaza.news.AHome;
import com.brabelor.newslib.template.CategoryCls;

class CinemaCategoryClickListener implements View.OnClickListener {
	
	final FooterSetupRunnable host;
	
	CinemaCategoryClickListener(final FooterSetupRunnable host) {
		this.host = host;
	}

	@Override
	public void onClick(View v) {

		NewsAppConstants.isHomeMode = false;
		AHome.currentCategory = "Cinema";
		for (final CategoryCls category : AHome.categories) {

			if (category.getStrCategoryName().equalsIgnoreCase("Cinema")) {

				AHome.currentCategoryId = category.getiCategoryId();
			}
		}

		// The id is not reset before the loop, so -1 here means no match and no earlier id. In
		// that case no reload is posted.
		if (AHome.currentCategoryId != -1) {

			AHome.getUtilities(host.home).showProgressDialog();
			host.home.handler.sendEmptyMessage(2);
			host.home.handler.sendEmptyMessage(1);
		}

		if (!NewsAppConstants.isTamilMode) {

			host.home.categoryTitle.setText("Cinema");
		} else {

			host.home.categoryTitle.setText(AHome.translations.get("Cinema"));
		}
		AHome.currentCategory = "Cinema";

		if (host.home.categoryAdapter != null) {

			host.home.categoryAdapter.notifyDataSetChanged();
		}
	}
}
