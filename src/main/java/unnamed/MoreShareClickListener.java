/*
 * Opens the MORE sharing path for the current notification message on tap. When online, it stores
 * a bundle made from the activity's message, then stores a MORE SocialNetworkingManager over it
 * and starts it. When offline, it shows the network error toast instead.
 */
package unnamed;

import android.view.View;

import com.callaza.news.NotificationActivity;
import com.brabelor.newslib.helper.AnalyticsHelper;
import com.brabelor.newslib.social.SocialNetworkingManager;
import com.brabelor.newslib.utilities.AppConstants;

public class MoreShareClickListener implements View.OnClickListener {
    
    final NotificationActivity activity;
    
    public MoreShareClickListener(final NotificationActivity activity) {
    	
    	this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (NotificationActivity.getUtilities(activity).isOnline()) {

        	NotificationActivity.setSocialBundle(activity, activity.createSocialBundle(NotificationActivity.getMessage(activity)));

            // The manager gets the stored bundle via getSocialBundle, so the set call just above
            // has to come first.
            NotificationActivity.setSocialNetworkingManager(activity, new SocialNetworkingManager
                    (
                    		activity,
                            SocialNetworkingManager.SocialNetworkType.MORE,
                            NotificationActivity.getSocialBundle(activity)
                    )
            );

            NotificationActivity.getSocialNetworkingManager(activity).doSocialNetworking();
        }
        else {

        	NotificationActivity.getUtilities(activity).showToast(AppConstants.NetworkErrorMessage, activity);
        }
        // Reached on both paths, so an offline tap is still tracked.
        AnalyticsHelper.getInstance(activity).TrackEvent("Notification Activity", "News Article Sharing", "More Sharing Clicked", null);
    }
}
