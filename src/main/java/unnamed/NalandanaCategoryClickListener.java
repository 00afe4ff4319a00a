/*
 * Switches the home screen to the "Nalandana" category on tap. It finds that category's id in
 * AHome.categories, shows progress and posts handler messages 2 and 1 when an id is set, then
 * updates the title and redraws the category list.
 */
package unnamed;

import android.view.View;

import com.callaza.news.AHome;
import com.brabelor.newslib.template.CategoryCls;

class NalandanaCategoryClickListener implements View.OnClickListener {

	final FooterSetupRunnable host;
	
	NalandanaCategoryClickListener(final FooterSetupRunnable host) {
		this.host = host;
	}

	@Override
	public void onClick(View v) {

		NewsAppConstants.isHomeMode = false;
		AHome.currentCategory = "Nalandana";
		for (final CategoryCls category : AHome.categories) {

			if (category.getStrCategoryName().equalsIgnoreCase("Nalandana")) {

				AHome.currentCategoryId = category.getiCategoryId();
			}
		}

		// -1 means no matching category and no id left from an earlier selection. The title is
		// still updated below even then.
		if (AHome.currentCategoryId != -1) {

			AHome.getUtilities(host.home).showProgressDialog();
			host.home.handler.sendEmptyMessage(2);
			host.home.handler.sendEmptyMessage(1);
		}
		if (!NewsAppConstants.isTamilMode) {

			host.home.categoryTitle.setText("Nalandana");
		} else {

			host.home.categoryTitle.setText(AHome.translations
					.get("Nalandana"));
			host.home.categoryTitle.setTypeface(AHome.appTypeface);
		}
		AHome.currentCategory = "Nalandana";
		
		if (host.home.categoryAdapter != null) {

			host.home.categoryAdapter.notifyDataSetChanged();
		}
	}
	
	
}
