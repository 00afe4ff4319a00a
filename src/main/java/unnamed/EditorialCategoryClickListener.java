/*
 * Switches the home screen to the "Editorial" category on tap. It looks up the category's id and
 * posts handler messages 2 then 1 when an id is set, then sets the title and refreshes the
 * category adapter.
 */
package unnamed;

import android.view.View;

import com.callaza.news.AHome;
import com.brabelor.newslib.template.CategoryCls;

class EditorialCategoryClickListener implements View.OnClickListener {
	
	final FooterSetupRunnable host;
			
	EditorialCategoryClickListener(final FooterSetupRunnable host) {
		
		this.host = host;
	}

	@Override
	public void onClick(View v) {

		NewsAppConstants.isHomeMode = false;
		AHome.currentCategory = "Editorial";
		for (final CategoryCls category : AHome.categories) {

			if (category.getStrCategoryName().equalsIgnoreCase("Editorial")) {

				AHome.currentCategoryId = category.getiCategoryId();
			}
		}

		if (AHome.currentCategoryId != -1) {

			AHome.getUtilities(host.home).showProgressDialog();
			host.home.handler.sendEmptyMessage(2);
			host.home.handler.sendEmptyMessage(1);
		}
		if (!NewsAppConstants.isTamilMode) {

			host.home.categoryTitle.setText("Editorial");
		} else {

			// Only the Tamil branch also applies AHome.appTypeface to the title. The English
			// branch leaves the title's current typeface as it is.
			host.home.categoryTitle.setText(AHome.translations
					.get("Editorial"));
			host.home.categoryTitle.setTypeface(AHome.appTypeface);
		}
		AHome.currentCategory = "Editorial";

		if (host.home.categoryAdapter != null) {

			host.home.categoryAdapter.notifyDataSetChanged();
		}
	}
}
