/*
 * Holds the child views of one HomeListAdapter row and is stored as the row's tag. An article row
 * fills only the image, title and date fields, and a category row only the layout, title and
 * expand fields.
 */
package unnamed;

import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

class HomeViewHolder {
    ImageView articleImage;
    TextView articleTitle;
    TextView articleDate;

    TextView categoryTitle;
    TextView categoryExpand;

    RelativeLayout categoryLayout;

    ImageView categoryIcon;
    ImageView expandIcon;

    RelativeLayout leftLayout, rightLayout, topLayout, bottomLayout,
            articleLayout;

    ImageView thumbImage, firstImage, sliderImage;
    /**
     * getView sets neither of these, yet the slider and auto-scroll methods read both, so they
     * must be assigned before those methods run.
     */
    public LinearLayout sliderStrip;
    public HorizontalScrollView sliderScroll;
    final HomeListAdapter adapter;

    HomeViewHolder(HomeListAdapter adapter) {
        this.adapter = adapter;
    }
}
