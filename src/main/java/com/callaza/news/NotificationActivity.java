/*
 * Shows stored push notifications in a swipeable pager when opened with a notification message,
 * and offers sharing and deletion. onCreate loads the stored notifications from the database
 * helper, opens the page whose text matches the message extra, clears their status-bar entries and
 * wires share, delete-all and page-change listeners that each receive this activity. Those
 * listeners can reach the activity's private state through the static accessor pairs, which take
 * the instance as their first argument. Back deletes all stored notifications before finishing,
 * and activity results are forwarded to the active Facebook session.
 */
package com.callaza.news;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.Session;
import com.brabelor.newslib.helper.AnalyticsHelper;
import com.brabelor.newslib.helper.DatabaseHelper_Notification;
import com.brabelor.newslib.social.SocialBundle;
import com.brabelor.newslib.social.SocialNetworkingManager;
import com.brabelor.newslib.template.NotificationCls;
import com.brabelor.newslib.utilities.AppConstants;
import com.brabelor.newslib.utilities.Utilities;

import java.util.ArrayList;

import unnamed.NewsAppConstants;
import unnamed.DeleteAllNotificationsClickListener;
import unnamed.FacebookShareClickListener;
import unnamed.TwitterShareClickListener;
import unnamed.EmailShareClickListener;
import unnamed.WhatsappShareClickListener;
import unnamed.MoreShareClickListener;
import unnamed.NotificationPageChangeListener;
import unnamed.NotificationPagerAdapter;

public class NotificationActivity extends Activity {

	/**
	 * Text of the opened notification, taken from the NotificationMessage extra; when it ends up
	 * null or empty, onCreate wires none of the views.
	 */
	private String message = "";
	/**
	 * Filled from the database in onCreate; the start page, the counter text and the status-bar
	 * cancels all index into this list.
	 */
	private ArrayList<NotificationCls> notifications;
	private DatabaseHelper_Notification dbHelper;
	private Utilities utilities;
	private SocialNetworkingManager socialNetworkingManager;
	/**
	 * Share payload built by createSocialBundle, or replaced from outside through setSocialBundle.
	 */
	private SocialBundle socialBundle;
	
	/**
	 * Static accessor pairs like this one let other classes holding the activity read and replace
	 * its private fields.
	 */
	public static void setMessage(NotificationActivity notificationActivity,String message) {
		notificationActivity.message = message;
	}

	public static String getMessage(NotificationActivity notificationActivity) {
		return notificationActivity.message;
	}

	public static ArrayList<NotificationCls> getNotifications(NotificationActivity notificationActivity) {
		return notificationActivity.notifications;
	}

	public static DatabaseHelper_Notification getDbHelper(NotificationActivity notificationActivity) {
		return notificationActivity.dbHelper;
	}

	public static Utilities getUtilities(NotificationActivity notificationActivity) {
		return notificationActivity.utilities;
	}

	public static void setSocialNetworkingManager(NotificationActivity notificationActivity, SocialNetworkingManager manager) {
		notificationActivity.socialNetworkingManager = manager;
	}

	public static SocialNetworkingManager getSocialNetworkingManager(NotificationActivity notificationActivity) {
		return notificationActivity.socialNetworkingManager;
	}

	public static void setSocialBundle(NotificationActivity notificationActivity, SocialBundle bundle) {
		notificationActivity.socialBundle = bundle;
	}

	public static SocialBundle getSocialBundle(NotificationActivity notificationActivity) {
		return notificationActivity.socialBundle;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notification_popup_dialog);

		utilities = new Utilities(this);
		dbHelper = new DatabaseHelper_Notification(this);
		notifications = dbHelper.getAllNotifications();

		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// getExtras returns null when the intent carries no extras, leaving message at its empty
		// default.
		if (bundle != null)
			message = bundle.getString("NotificationMessage");

		// getString yields null when the NotificationMessage key is missing, so both null and
		// empty skip all the view setup in the else branch.
		if (message == null || message.equals("")) {

		} else {
			notifications = dbHelper.getAllNotifications();
			// Used in the loop below to cancel status-bar entries by each stored notification ID.
			NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			
			AnalyticsHelper.getInstance(this).TrackEvent("Notification Activity" ,"Push Notification" ,"Push Notification Opened", null );

			ImageView delAll = (ImageView) findViewById(R.id.dialogButtonOK);
			final TextView notificationCounter = (TextView) findViewById(R.id.xtxtnotificationcounter);
			delAll.setOnClickListener(new DeleteAllNotificationsClickListener(this));

			ImageView ximgvwFb = (ImageView) findViewById(R.id.ximgvwFb);
			ImageView ximgvwTw = (ImageView) findViewById(R.id.ximgvwTw);
			ImageView ximgvwMail = (ImageView) findViewById(R.id.ximgvwMail);
			ImageView ximgvwWh = (ImageView) findViewById(R.id.ximgvwWh);
			final Button xbtnShareMore = (Button) findViewById(R.id.xbtnShareMore);
			TextView textView = (TextView) findViewById(R.id.xtxtvwTitle);
			
			ximgvwFb.setOnClickListener(new FacebookShareClickListener(this));
			ximgvwTw.setOnClickListener(new TwitterShareClickListener(this));
			ximgvwMail.setOnClickListener(new EmailShareClickListener(this));
			ximgvwWh.setOnClickListener(new WhatsappShareClickListener(this));
			xbtnShareMore.setOnClickListener(new MoreShareClickListener(this));

			int position = 0;
			final ViewPager notificationViewPager = (ViewPager) findViewById(R.id.xnotificationpager);
			// The page-change listener receives the same counter view that is given its first text
			// after the loop.
			notificationViewPager.setOnPageChangeListener(new NotificationPageChangeListener(this, notificationCounter));
			
			// Find the opened notification's page and clear all shown notifications from the status bar
			for (int i = 0; i < notifications.size(); i++) {
				// Later matches overwrite earlier ones and case is ignored, so with texts [A, B,
				// a] and message A the pager opens on index 2; with no match it stays on 0.
				if (message.equalsIgnoreCase(notifications.get(i).getStrNotificationText())) {
					position = i;
				}
				notificationManager.cancel(notifications.get(i).getiNotificationID());
			}
			// The adapter is set before setCurrentItem because the pager ignores a move while it
			// has no adapter.
			notificationViewPager.setAdapter(new NotificationPagerAdapter(this));
			notificationViewPager.setCurrentItem(position);
			// Shows the one-based position, e.g. index 2 of 3 notifications gives [ 3/3 ].
			notificationCounter.setText("[ " + (position + 1) + "/" + notifications.size() + " ]");
		}
	}
	
	/**
	 * Replaces the socialBundle field with a fresh share payload for the given headline and
	 * returns it. With title Rain and app name N, PostMessage reads "Rain.", a line naming N and
	 * the Play Store, then SHARE_LINK; ulink carries the same link, plink is empty and the Twitter
	 * fields are copied from AppConstants.
	 */
	public SocialBundle createSocialBundle(String title) {
		socialBundle = new SocialBundle();
		socialBundle.app_name = getString(R.string.app_name);
		socialBundle.caption = socialBundle.app_name;
		socialBundle.plink = "";
		String shareLink = NewsAppConstants.SHARE_LINK;
		socialBundle.PostMessage = title + ".\n" + "Read this news article on '" + socialBundle.app_name + "' app on Google Play Store " + "\n" + shareLink;
		socialBundle.ulink = shareLink;
		socialBundle.res_drawable_twitter_icon = R.drawable.twitter_header;
		socialBundle.twitter_callback_url = AppConstants.twitter_callback_url;
		socialBundle.twitter_consumer_key = AppConstants.twitter_consumer_key;
		socialBundle.twitter_secret_key = AppConstants.twitter_secret_key;
		return socialBundle;
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Lets the Facebook SDK complete login or share flows started from this screen; it runs
		// after the superclass handling.
		Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		// Clears every stored notification, so the next time this screen loads the list it holds
		// only notifications stored afterwards.
		dbHelper.deleteAllNotifications();
		finish();
	}

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the onStop call below under the same screen name; onStop reports before
        // super.onStop runs.
        AnalyticsHelper.getInstance(this).onStart("UA-00000000-0", "Notification Activity");
    }

    @Override
    protected void onStop() {
        AnalyticsHelper.getInstance(this).onStop("Notification Activity");
        super.onStop();
    }
}
