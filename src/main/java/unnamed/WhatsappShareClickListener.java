/*
 * Shares the current notification message to WhatsApp on tap. When online, it builds and stores a
 * bundle from the activity's message, then stores a WHATSAPP SocialNetworkingManager over that
 * bundle and runs it. When offline, it shows AppConstants.NetworkErrorMessage as a toast.
 */
package unnamed;

import android.view.View;

import com.callaza.news.NotificationActivity;
import com.brabelor.newslib.helper.AnalyticsHelper;
import com.brabelor.newslib.social.SocialNetworkingManager;
import com.brabelor.newslib.utilities.AppConstants;

public class WhatsappShareClickListener implements View.OnClickListener {

	final NotificationActivity activity;
	
	public WhatsappShareClickListener(final NotificationActivity activity) {
		
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		if (NotificationActivity.getUtilities(activity).isOnline()) {

			NotificationActivity.setSocialBundle(activity, activity.createSocialBundle(NotificationActivity.getMessage(activity)));

            // The manager reads the bundle back from the activity, so setSocialBundle has to run
            // before this.
            NotificationActivity.setSocialNetworkingManager(activity, new SocialNetworkingManager
                    (
                            activity,
                            SocialNetworkingManager.SocialNetworkType.WHATSAPP,
                            NotificationActivity.getSocialBundle(activity)
                    )
            );

            NotificationActivity.getSocialNetworkingManager(activity).doSocialNetworking();
        }
        else {

        	NotificationActivity.getUtilities(activity).showToast(AppConstants.NetworkErrorMessage, activity);
        }
        // Logged on both paths, so offline taps are counted too.
        AnalyticsHelper.getInstance(activity).TrackEvent("Notification Activity", "Notification News Article Sharing", "Whatsapp Sharing Clicked", null);
	}
}
