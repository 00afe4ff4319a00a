/*
 * Groups a layout, an expand label and a title view with the HomeListAdapter given at
 * construction.
 */
package unnamed;

import android.widget.RelativeLayout;
import android.widget.TextView;

class SliderItemHolder {
    RelativeLayout layout;
    TextView expandView;
    TextView titleView;
    final HomeListAdapter adapter;

    SliderItemHolder(HomeListAdapter adapter) {
        this.adapter = adapter;
    }
}
