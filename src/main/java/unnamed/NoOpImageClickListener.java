/*
 * Does nothing on click. The TextImageView it holds is stored but never read by this class.
 */
package unnamed;

import android.view.View;

import com.callaza.news.view.TextImageView;

public class NoOpImageClickListener implements View.OnClickListener {
    final TextImageView imageView;

    public NoOpImageClickListener(TextImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
    }
}
