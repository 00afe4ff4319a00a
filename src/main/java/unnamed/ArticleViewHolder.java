/*
 * Holds the image, title and date views of one NewsListAdapter article row, kept as the row's view
 * tag.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class ArticleViewHolder {
    ImageView imageView;
    TextView titleView;
    TextView dateView;
    final NewsListAdapter adapter;

    ArticleViewHolder(NewsListAdapter adapter) {
        this.adapter = adapter;
    }
}
