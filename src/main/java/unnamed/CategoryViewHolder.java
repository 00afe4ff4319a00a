/*
 * Holds the title, expand label and layout views of one NewsListAdapter category row, kept as the
 * row's view tag.
 */
package unnamed;

import android.widget.RelativeLayout;
import android.widget.TextView;

class CategoryViewHolder {
    TextView expandView;
    RelativeLayout layout;
    TextView titleView;
    final NewsListAdapter adapter;

    CategoryViewHolder(NewsListAdapter adapter) {
        this.adapter = adapter;
    }
}
