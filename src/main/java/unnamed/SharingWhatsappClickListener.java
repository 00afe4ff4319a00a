/*
 * WhatsApp option of SharingActivity. Online, the article bundle goes to a new WHATSAPP
 * SocialNetworkingManager that the activity keeps. Offline, the user sees the network error toast
 * instead. Either branch is followed by an analytics event.
 */
package unnamed;

import android.view.View;

import com.callaza.news.SharingActivity;
import com.brabelor.newslib.helper.AnalyticsHelper;
import com.brabelor.newslib.social.SocialNetworkingManager;
import com.brabelor.newslib.utilities.AppConstants;

public class SharingWhatsappClickListener implements View.OnClickListener {
    /**
     * The sharing screen that owns the utilities, the bundle and the stored manager used on each
     * tap.
     */
    final SharingActivity activity;

    public SharingWhatsappClickListener(SharingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.utilities.isOnline()) {
            // Storing the new WHATSAPP manager before doSocialNetworking matters, because sharing
            // goes through the stored instance fetched by the getter.
            SharingActivity.setSocialNetworkingManager(activity, new SocialNetworkingManager(activity, SocialNetworkingManager.SocialNetworkType.WHATSAPP, SharingActivity.getSocialBundle(activity)));
            SharingActivity.getSocialNetworkingManager(activity).doSocialNetworking();
        } else
            activity.utilities.showToast(AppConstants.NetworkErrorMessage, activity);

        // Sent on both branches, so offline clicks that only show the toast are counted too.
        AnalyticsHelper.getInstance(activity).TrackEvent("Sharing Activity", "News Article Sharing", "Whatsapp Sharing Clicked", null);
    }
}
