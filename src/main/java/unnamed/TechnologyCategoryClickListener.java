/*
 * Switches the home screen to the "Technology" category on tap. It takes that category's id from
 * AHome.categories, queues a reload through the home handler when an id is set, then sets the
 * title and refreshes the category adapter.
 */
package unnamed;

import android.view.View;

import com.callaza.news.AHome;
import com.brabelor.newslib.template.CategoryCls;

class TechnologyCategoryClickListener implements View.OnClickListener {

	final FooterSetupRunnable host;
	
	TechnologyCategoryClickListener(final FooterSetupRunnable host) {
		this.host = host;
	}

	@Override
	public void onClick(View v) {

		NewsAppConstants.isHomeMode = false;
		// currentCategory is assigned only at the end, so it still names the previous category
		// while the handler messages are sent.
		for (final CategoryCls category : AHome.categories) {

			if (category.getStrCategoryName().equalsIgnoreCase("Technology")) {

				AHome.currentCategoryId = category.getiCategoryId();
			}
		}

		if (AHome.currentCategoryId != -1) {

			AHome.getUtilities(host.home).showProgressDialog();
			host.home.handler.sendEmptyMessage(2);
			host.home.handler.sendEmptyMessage(1);
		}
		if (!NewsAppConstants.isTamilMode) {

			host.home.categoryTitle.setText("Technology");
		} else {

			host.home.categoryTitle.setText(AHome.translations
					.get("Technology"));
			host.home.categoryTitle.setTypeface(AHome.appTypeface);
		}
		AHome.currentCategory = "Technology";

		if (host.home.categoryAdapter != null) {

			host.home.categoryAdapter.notifyDataSetChanged();
		}
	}
}
