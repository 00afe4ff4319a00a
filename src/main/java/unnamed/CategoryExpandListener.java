/*
 * Click handler for a home-list category header that sends the header's category name and id to
 * the adapter's listener.
 */
package unnamed;

import android.view.View;

import com.brabelor.newslib.template.CategoryCls;

class CategoryExpandListener implements View.OnClickListener {
	final HomeListAdapter adapter;

	CategoryExpandListener(HomeListAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// The tag is the row position set in getView, and header rows are multiples of 4, so row 8
		// maps to category index 2.
		int position = (Integer) v.getTag();
		String category = this.adapter.categories.get(
				Math.round(position / 4)).getStrCategoryName();
		this.adapter.listener
				.onValue(category, this.adapter.categories.get(
						Math.round(position / 4)).getiCategoryId());
	}
}
