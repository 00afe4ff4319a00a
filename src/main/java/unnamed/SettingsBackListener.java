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
        // A click only asks the settings activity to load ads and does not finish it.
        activity.loadAds();
    }
}
