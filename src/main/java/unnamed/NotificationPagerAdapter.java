/*
 * Pages through stored notifications, one inflated text view per page. The list is read once in
 * the constructor, so the count and texts stay fixed for this adapter's life. Each page's view is
 * added to the pager and returned as its key object, and destroyItem removes it again.
 */
package unnamed;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.callaza.news.NotificationActivity;
import com.callaza.news.R;
import com.brabelor.newslib.template.NotificationCls;

import java.util.ArrayList;

public class NotificationPagerAdapter extends PagerAdapter {

	final NotificationActivity activity;
	
	ArrayList<NotificationCls> notifications;
	
	public NotificationPagerAdapter(final NotificationActivity activity) {
		
		this.activity = activity;
        notifications = NotificationActivity.getDbHelper(activity).getAllNotifications();
	}

	@Override
	public int getCount() {

		return notifications.size();
	}
	
	@Override
	public boolean isViewFromObject(View view, Object object) {
		
		// Identity works because instantiateItem returns the page view itself as the key.
		return view == (View) object;
	}
	
	@Override
	public Object instantiateItem(View collection, int position) {
		
		View view = null; 
		
		try {
			
			final LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.notification_popup_dialog_item, null);
			
			final TextView txtvwMsg = (TextView) view.findViewById(R.id.xtxtvwMsg);
			txtvwMsg.setText(notifications.get(position).getStrNotificationText());
			
			((ViewPager) collection).addView(view,0);
        }
		catch (Exception e) {
			
            // If inflating or filling fails, the page is not added and the returned key is null or
            // a view left out of the pager.
            e.printStackTrace();
        }
				
		return view;
	}
	@Override
	public void destroyItem(View collection, int position, Object object) {
		
		((ViewPager) collection).removeView((View) object);
	}
}
