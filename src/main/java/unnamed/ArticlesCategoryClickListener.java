/*
 * Switches the home screen to the "Articles" category on tap. It leaves home mode, finds the
 * category id in AHome.categories and, when an id is set, shows progress and posts handler
 * messages 2 then 1; it then sets the title and refreshes the category adapter.
 */
package unnamed;

import android.view.View;

import com.callaza.news.AHome;
import com.brabelor.newslib.template.CategoryCls;

class ArticlesCategoryClickListener implements View.OnClickListener {
	
	final FooterSetupRunnable host;
			
	ArticlesCategoryClickListener(final FooterSetupRunnable host) {
		this.host = host;
	}

	@Override
	public void onClick(View v) {

		NewsAppConstants.isHomeMode = false;
		AHome.currentCategory = "Articles";
		// There is no break, so the last name match wins. With no match, currentCategoryId keeps
		// its earlier value.
		for (final CategoryCls category : AHome.categories) {

			if (category.getStrCategoryName().equalsIgnoreCase("Articles")) {

				AHome.currentCategoryId = category.getiCategoryId();
			}
		}

		if (AHome.currentCategoryId != -1) {

			AHome.getUtilities(host.home).showProgressDialog();
			host.home.handler.sendEmptyMessage(2);
			host.home.handler.sendEmptyMessage(1);
		}

		if (!NewsAppConstants.isTamilMode) {

			host.home.categoryTitle.setText("Articles");
		} else {

			host.home.categoryTitle.setText(AHome.translations
					.get("Articles"));
		}

		AHome.currentCategory = "Articles";
		
		if (host.home.categoryAdapter != null) {

			host.home.categoryAdapter.notifyDataSetChanged();
		}
		
	}
	

}
