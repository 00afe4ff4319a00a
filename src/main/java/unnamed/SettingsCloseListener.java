/*
 * Closes the settings activity with result code 7. setResult runs before finish() so that the
 * caller receives that code.
 */
package unnamed;

import android.view.View;

import com.callaza.news.SettingsAct;

public class SettingsCloseListener implements View.OnClickListener {
    final SettingsAct activity;

    public SettingsCloseListener(SettingsAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setResult(7);
        activity.finish();
    }
}
