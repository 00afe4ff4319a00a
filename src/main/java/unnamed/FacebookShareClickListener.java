/*
 * Shares the current notification message to Facebook on tap. When online, it stores a new social
 * bundle built from the activity's message, then stores a FACEBOOK SocialNetworkingManager that
 * reads that bundle and calls doSocialNetworking. When offline, it only shows
 * AppConstants.NetworkErrorMessage as a toast.
 */
package unnamed;

import android.view.View;

import com.callaza.news.NotificationActivity;
import com.brabelor.newslib.helper.AnalyticsHelper;
import com.brabelor.newslib.social.SocialNetworkingManager;
import com.brabelor.newslib.utilities.AppConstants;

public class FacebookShareClickListener implements View.OnClickListener {

	final NotificationActivity activity;
	
	public FacebookShareClickListener(final NotificationActivity activity) {
		
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		if (NotificationActivity.getUtilities(activity).isOnline()) {

			NotificationActivity.setSocialBundle(activity, activity.createSocialBundle(NotificationActivity.getMessage(activity)));

            // setSocialBundle must run before this line, since the manager is given the bundle
            // read back from the activity.
            NotificationActivity.setSocialNetworkingManager(activity, new SocialNetworkingManager
                    (
                            activity,
                            SocialNetworkingManager.SocialNetworkType.FACEBOOK,
                            NotificationActivity.getSocialBundle(activity)
                    )
            );

            NotificationActivity.getSocialNetworkingManager(activity).doSocialNetworking();
        }
        else {

            NotificationActivity.getUtilities(activity).showToast(AppConstants.NetworkErrorMessage, activity);
        }
        // Analytics is tracked whether or not sharing ran.
        AnalyticsHelper.getInstance(activity).TrackEvent("Notification Activity", "Notification News Article Sharing", "Facebook Sharing Clicked", null);
	}
}
