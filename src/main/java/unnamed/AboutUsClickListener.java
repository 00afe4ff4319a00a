/*
 * Click handler for a settings screen button: it starts the AAboutUs activity from the held
 * SettingsAct.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.callaza.news.AAboutUs;
import com.callaza.news.SettingsAct;
import com.brabelor.newslib.helper.AnalyticsHelper;

public class AboutUsClickListener implements View.OnClickListener {
    final SettingsAct activity;

    public AboutUsClickListener(SettingsAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, AAboutUs.class);
        activity.startActivity(intent);
        // After requesting the launch, it logs a Settings Activity event with action and label
        // strings and a null last argument.
        AnalyticsHelper.getInstance(activity).TrackEvent("Settings Activity", "About Us View", "About Us Clicked", null);
    }
}
