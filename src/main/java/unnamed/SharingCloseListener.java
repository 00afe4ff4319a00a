/*
 * Click handler that finishes the held SharingActivity without setting a result, unlike the
 * settings close handler.
 */
package unnamed;

import android.view.View;

import com.callaza.news.SharingActivity;

public class SharingCloseListener implements View.OnClickListener {
    final SharingActivity activity;

    public SharingCloseListener(SharingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
