/*
 * Picasso load callback for one TextImageView. On success it does nothing. On failure it attaches
 * a click handler to the view's inner image, so a tap shows a failure toast.
 */
package unnamed;

import com.callaza.news.view.TextImageView;
import com.brabelor.newslib.helper.PicassoHelper;

public class ImageLoadStatusListener implements PicassoHelper.StatusListener {
    final TextImageView imageView;

    public ImageLoadStatusListener(TextImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
        TextImageView.getImageView(imageView).setOnClickListener(new ImageErrorToastListener(ImageLoadStatusListener.this));
    }
}
