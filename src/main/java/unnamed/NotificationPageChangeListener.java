/*
 * Keeps NotificationActivity's current message and a page counter in step with the ViewPager. On
 * each page selection it copies that notification's text into the activity's message, which the
 * share listeners read, and shows a 1-based position.
 */
package unnamed;

import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.widget.TextView;

import com.callaza.news.NotificationActivity;

public class NotificationPageChangeListener implements OnPageChangeListener {

	final NotificationActivity activity;
	
	private final TextView pageCounter;
	
	public NotificationPageChangeListener(final NotificationActivity activity, final TextView pageCounter) {
		
		this.activity = activity;
		this.pageCounter = pageCounter;
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {

		NotificationActivity.setMessage(activity, NotificationActivity.getNotifications(activity).get(position).getStrNotificationText());
        // For example, position 0 of 5 notifications shows "[ 1/5 ]".
        pageCounter.setText("[ " + (position + 1) + "/" + NotificationActivity.getNotifications(activity).size() + " ]");
	}

}
