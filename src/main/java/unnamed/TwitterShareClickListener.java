/*
 * Shares the current notification message to Twitter on tap. When online, it stores a fresh bundle
 * from the activity's message, then stores a TWITTER SocialNetworkingManager built from it and
 * calls doSocialNetworking. When offline, it shows the network error toast.
 */
package unnamed;

import android.view.View;

import com.callaza.news.NotificationActivity;
import com.brabelor.newslib.helper.AnalyticsHelper;
import com.brabelor.newslib.social.SocialNetworkingManager;
import com.brabelor.newslib.utilities.AppConstants;

public class TwitterShareClickListener implements View.OnClickListener {

	final NotificationActivity activity;
	
	public TwitterShareClickListener(final NotificationActivity activity) {
		
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		if (NotificationActivity.getUtilities(activity).isOnline()) {

			NotificationActivity.setSocialBundle(activity, activity.createSocialBundle(NotificationActivity.getMessage(activity)));

            // The bundle set just above is what this constructor receives, so those two calls must
            // stay in this order.
            NotificationActivity.setSocialNetworkingManager(activity, new SocialNetworkingManager
                    (
                            activity,
                            SocialNetworkingManager.SocialNetworkType.TWITTER,
                            NotificationActivity.getSocialBundle(activity)
                    )
            );

            NotificationActivity.getSocialNetworkingManager(activity).doSocialNetworking();
        }
        else {

        	NotificationActivity.getUtilities(activity).showToast(AppConstants.NetworkErrorMessage, activity);
        }
        // Tracked after either branch, including offline taps.
        AnalyticsHelper.getInstance(activity).TrackEvent("Notification Activity", "Notification News Article Sharing", "Twitter Sharing Clicked", null);
	}
}
