/*
 * On tap, deletes every stored notification through NotificationActivity's database helper. The
 * delete finishes before the activity itself is finished.
 */
package unnamed;

import android.view.View;

import com.callaza.news.NotificationActivity;

public class DeleteAllNotificationsClickListener implements View.OnClickListener {

	final NotificationActivity activity;
	
	public DeleteAllNotificationsClickListener(final NotificationActivity activity) {
		
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		NotificationActivity.getDbHelper(activity).deleteAllNotifications();
        activity.finish();
	}
}
