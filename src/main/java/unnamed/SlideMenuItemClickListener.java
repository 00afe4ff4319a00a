/*
 * Click handler for one slide-menu row. It sends the row's category name and position to the
 * adapter's listener, then highlights the tapped title.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

class SlideMenuItemClickListener implements View.OnClickListener {
	final SlideMenuAdapter adapter;
	private final int position;
	private final TextView txtTitle;

	SlideMenuItemClickListener(SlideMenuAdapter slideMenuAdapter,
			int position, TextView txtTitle) {
		super();
		this.adapter = slideMenuAdapter;
		this.position = position;
		this.txtTitle = txtTitle;
	}

	@Override
	public void onClick(View v) {
		// The listener must be set through setListener before any tap, since it is dereferenced
		// here.
		this.adapter.listener.onValue(this.adapter.categories.get(
				this.position).getStrCategoryName(), this.position);
		this.txtTitle.setTextColor(Color.parseColor("#E3267A"));
	}
}
