/*
 * Shares the currently shown notification message by email on tap. When online, it builds a bundle
 * from the activity's message and stores it on the activity, then stores and runs an EMAIL
 * SocialNetworkingManager built from that bundle. When offline, it shows the network error toast
 * instead.
 */
package unnamed;

import android.view.View;

import com.callaza.news.NotificationActivity;
import com.brabelor.newslib.helper.AnalyticsHelper;
import com.brabelor.newslib.social.SocialNetworkingManager;
import com.brabelor.newslib.utilities.AppConstants;

public class EmailShareClickListener implements View.OnClickListener {

	final NotificationActivity activity;
	
	public EmailShareClickListener(final NotificationActivity activity) {
		
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		if (NotificationActivity.getUtilities(activity).isOnline()) {

			NotificationActivity.setSocialBundle(activity, activity.createSocialBundle(NotificationActivity.getMessage(activity)));

            // The bundle is stored first because this constructor argument reads it back through
            // getSocialBundle.
            NotificationActivity.setSocialNetworkingManager(activity, new SocialNetworkingManager
                    (
                            activity,
                            SocialNetworkingManager.SocialNetworkType.EMAIL,
                            NotificationActivity.getSocialBundle(activity)
                    )
            );

            NotificationActivity.getSocialNetworkingManager(activity).doSocialNetworking();
        }
        else {

        	NotificationActivity.getUtilities(activity).showToast(AppConstants.NetworkErrorMessage, activity);
        }
        // This event is logged in both branches, including when offline.
        AnalyticsHelper.getInstance(activity).TrackEvent("Notification Activity", "Notification News Article Sharing", "Email Sharing Clicked", null);
	}
}
