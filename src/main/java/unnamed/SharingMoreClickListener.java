/*
 * Tap handler for the MORE option of SharingActivity. It follows the same online check, manager
 * swap and analytics call as the other sharing listeners, and differs only in the network type and
 * the event label.
 */
package unnamed;

import android.view.View;

import com.callaza.news.SharingActivity;
import com.brabelor.newslib.helper.AnalyticsHelper;
import com.brabelor.newslib.social.SocialNetworkingManager;
import com.brabelor.newslib.utilities.AppConstants;

public class SharingMoreClickListener implements View.OnClickListener {
    /**
     * The sharing screen that every click reads its utilities, social bundle and manager from.
     */
    final SharingActivity activity;

    public SharingMoreClickListener(SharingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.utilities.isOnline()) {
            // The MORE manager overwrites any earlier one held by the activity, and then the
            // stored instance is fetched to run sharing.
            SharingActivity.setSocialNetworkingManager(activity, new SocialNetworkingManager(activity, SocialNetworkingManager.SocialNetworkType.MORE, SharingActivity.getSocialBundle(activity)));
            SharingActivity.getSocialNetworkingManager(activity).doSocialNetworking();
        } else
            activity.utilities.showToast(AppConstants.NetworkErrorMessage, activity);

        // Recorded on every click, online or not, after the sharing attempt or the toast.
        AnalyticsHelper.getInstance(activity).TrackEvent("Sharing Activity", "News Article Sharing", "More Sharing Clicked", null);
    }
}
