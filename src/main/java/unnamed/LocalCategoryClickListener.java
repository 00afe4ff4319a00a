package unnamed;

import android.view.View;

import com.callaza.news.AHome;
import com.brabelor.newslib.template.CategoryCls;

/**
 * Click listener for the "Local" category's header in the section.
 * 
 */
class LocalCategoryClickListener implements View.OnClickListener {

	final TopNewsHeaderSetup header;

	LocalCategoryClickListener(TopNewsHeaderSetup headerSetup) {

		header = headerSetup;
	}

	@Override
	/** Display the current page for the local category when clicked. */
	public void onClick(View v) {
		NewsAppConstants.isHomeMode = false;
		AHome.currentCategory = "Local";
		// No break: the last category named "Local" in any case wins; with none, the previous id
		// stays.
		for (CategoryCls category : AHome.categories) {

			if (category.getStrCategoryName().equalsIgnoreCase(
					"Local")) {
				AHome.currentCategoryId = category
						.getiCategoryId();
			}
		}
		// Fetch is skipped only while the id is -1.
		if (AHome.currentCategoryId != -1) {
			AHome.getUtilities(header.home).showProgressDialog();
			// 2: fetch its page count, 1: fetch the articles of the current category
			header.home.handler.sendEmptyMessage(2);
			header.home.handler
					.sendEmptyMessage(1);
		}
		if (!NewsAppConstants.isTamilMode) {
			header.home.categoryTitle.setText("Local");
		} else {
			// With isTamilMode the title comes from the translations map.
			header.home.categoryTitle.setText(AHome.translations
					.get("Local"));
			header.home.categoryTitle.setTypeface(AHome.appTypeface);
		}
		if (header.home.categoryAdapter != null) {
			header.home.categoryAdapter.notifyDataSetChanged();
		}
	}

}
