/*
 * Click handler that ignores every click. It keeps a SharingActivity reference but never reads it.
 */
package unnamed;

import android.view.View;

import com.callaza.news.SharingActivity;

public class NoOpClickListener implements View.OnClickListener {
    final SharingActivity activity;

    public NoOpClickListener(SharingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
