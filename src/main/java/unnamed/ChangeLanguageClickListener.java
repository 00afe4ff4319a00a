/*
 * Forwards any click on its view to SettingsAct.showLanguageDialog; the view argument is not used.
 */
package unnamed;

import android.view.View;

import com.callaza.news.SettingsAct;

public class ChangeLanguageClickListener implements View.OnClickListener {
    /**
     * Held so the dialog opens on this same activity.
     */
    final SettingsAct activity;

    public ChangeLanguageClickListener(SettingsAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A click opens the language dialog and does not finish the activity.
        activity.showLanguageDialog();
    }
}
