/*
 * Handles a tap on an image that failed to load by showing a long toast that says so. The toast
 * uses the context reached through the shared status listener's TextImageView.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

class ImageErrorToastListener implements View.OnClickListener {
    ImageErrorToastListener(ImageLoadStatusListener statusListener){
        this.statusListener = statusListener;
    }

    final ImageLoadStatusListener statusListener;

    @Override
    public void onClick(View view) {
        Toast.makeText(statusListener.imageView.context, "Failed to load Image", Toast.LENGTH_LONG).show();
    }
}
