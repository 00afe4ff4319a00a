/*
 * Handles a tap on the email option of SharingActivity. When the device is online, it builds an
 * EMAIL SocialNetworkingManager from the activity's social bundle and runs it. When offline, it
 * shows the network error toast. An analytics event follows in both cases.
 */
package unnamed;

import android.view.View;

import com.callaza.news.SharingActivity;
import com.brabelor.newslib.helper.AnalyticsHelper;
import com.brabelor.newslib.social.SocialNetworkingManager;
import com.brabelor.newslib.utilities.AppConstants;

public class SharingEmailClickListener implements View.OnClickListener {
    /**
     * The sharing screen whose utilities, social bundle and stored manager every click uses.
     */
    final SharingActivity activity;

    public SharingEmailClickListener(SharingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.utilities.isOnline()) {
            // A fresh EMAIL manager is stored first, so the getter on the next line returns this
            // one and not an earlier manager.
            SharingActivity.setSocialNetworkingManager(activity, new SocialNetworkingManager(activity, SocialNetworkingManager.SocialNetworkType.EMAIL, SharingActivity.getSocialBundle(activity)));
            SharingActivity.getSocialNetworkingManager(activity).doSocialNetworking();
        } else
            activity.utilities.showToast(AppConstants.NetworkErrorMessage, activity);

        // Tracked whether or not the device is online, so the count includes clicks that failed.
        AnalyticsHelper.getInstance(activity).TrackEvent("Sharing Activity", "News Article Sharing", "Email Sharing Clicked", null);
    }
}
