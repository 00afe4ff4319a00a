package unnamed;

import android.view.View;

import com.callaza.news.SettingsAct;

public class SettingsBackListener implements View.OnClickListener {
    final SettingsAct activity;

    public SettingsBackListener(SettingsAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A click opens the language dialog and does not finish the activity.
        activity.showLanguageDialog();
    }
}
