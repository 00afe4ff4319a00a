/*
 * Click handler on the settings screen. It starts the UserRegistration activity from the held
 * SettingsAct and then logs a Settings Activity / Register Button event through AnalyticsHelper,
 * passing null as the last argument.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pushnotification.android.UserRegistration;
import com.callaza.news.SettingsAct;
import com.brabelor.newslib.helper.AnalyticsHelper;

public class RegisterClickListener implements View.OnClickListener {
    final SettingsAct activity;

    public RegisterClickListener(SettingsAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, UserRegistration.class);
        activity.startActivity(intent);
        AnalyticsHelper.getInstance(activity).TrackEvent("Settings Activity", "Register Button", "Register Button Clicked", null);
    }
}
