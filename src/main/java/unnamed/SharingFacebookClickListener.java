/*
 * Facebook option of SharingActivity. Online, it passes the activity's social bundle to a new
 * FACEBOOK SocialNetworkingManager, stores that manager on the activity and starts sharing.
 * Offline, only the network error toast appears. The click is tracked afterwards either way.
 */
package unnamed;

import android.view.View;

import com.callaza.news.SharingActivity;
import com.brabelor.newslib.helper.AnalyticsHelper;
import com.brabelor.newslib.social.SocialNetworkingManager;
import com.brabelor.newslib.utilities.AppConstants;

public class SharingFacebookClickListener implements View.OnClickListener {
    /**
     * The sharing screen that supplies the online check, the bundle and the slot for the manager.
     */
    final SharingActivity activity;

    public SharingFacebookClickListener(SharingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.utilities.isOnline()) {
            // Each click replaces the stored manager with a new FACEBOOK one, then reads it back
            // through the getter to start sharing.
            SharingActivity.setSocialNetworkingManager(activity, new SocialNetworkingManager(activity, SocialNetworkingManager.SocialNetworkType.FACEBOOK, SharingActivity.getSocialBundle(activity)));
            SharingActivity.getSocialNetworkingManager(activity).doSocialNetworking();
        } else
            activity.utilities.showToast(AppConstants.NetworkErrorMessage, activity);

        // Logged on every click, including offline clicks that only show the network toast.
        AnalyticsHelper.getInstance(activity).TrackEvent("Sharing Activity", "News Article Sharing", "Facebook Sharing Clicked", null);
    }
}
