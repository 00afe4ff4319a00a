/*
 * Launch screen that sets up push-notification registration and, after a fixed delay, hands off to
 * the home screen through SplashToHomeRunnable. onCreate closes at once when started with an empty
 * notification message on top of other activities; otherwise init publishes the package name and
 * Twitter settings into statics and starts push registration. A one-off user registration thread
 * starts when a registration ID is known and neither registration flag is set in preferences.
 * showNotification is a static entry that records a message in the notification database and posts
 * a notification that reopens this screen with the message attached.
 */
package com.callaza.news;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;
import android.widget.RemoteViews;

import com.google.analytics.tracking.android.EasyTracker;
import com.pushnotification.android.GCMReceiver;
import com.pushnotification.android.ServerUtilities;
import com.pushnotification.android.UserRegistration;
import com.brabelor.newslib.helper.DatabaseHelper_Notification;
import com.brabelor.newslib.utilities.AppConstants;
import com.brabelor.newslib.utilities.Utilities;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;

import unnamed.NewsAppConstants;
import unnamed.SplashToHomeRunnable;
import unnamed.UserRegistrationTask;

public class ASplash extends Activity {

	Context context;
	public  ServerUtilities serverUtilities;
	UserRegistration registration;
	GCMReceiver gcmReceiver;
	public static String packageName;
	boolean ready = true;

	boolean localRegistered, registered;

	static Thread splashThread;
	/**
	 * Milliseconds before SplashToHomeRunnable runs.
	 */
	int splashDelayMs = 2000;
	int retryCount = 1;

	static String defaultMessage = "";

	public static String homeActivityName = ".AHome";

	public String notificationMessage = "";

	boolean launchedFromNotification = false;

	Utilities utilities;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		utilities = new Utilities(this);

		Bundle b = getIntent().getExtras();

		if (b != null) {
			notificationMessage = b.getString("NotificationMessage");
		}

		// Null means the extras lacked a message. An empty message while other activities sit
		// below this one in the task closes the splash; every other case initialises normally.
		if (notificationMessage != null) {
			if (notificationMessage.equals("") && !isTaskRoot()) {
				finish();
			} else {
				
				init();
			}
		} else {
			init();
		}
	}

	private void init() {
		context = this;

		packageName = getApplicationContext().getPackageName();
		AppConstants.twitter_consumer_key = getString(R.string.twitter_consumer_key);
		AppConstants.twitter_secret_key = getString(R.string.twitter_secret_key);
		AppConstants.twitter_callback_url = getString(R.string.twitter_callback_url);

		try {
			gcmReceiver = new GCMReceiver();

			registration = new UserRegistration();
			serverUtilities = new ServerUtilities(context);
			registration.doPushNotifiacationProcess(context);

			serverUtilities.settingProductCode(NewsAppConstants.APP_TOKEN);

			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			// If reading preferences fails, both flags stay false, so registration may still be
			// attempted below.
			try {
				localRegistered = prefs.getBoolean("UserRegistration_Local", false);
				registered = prefs.getBoolean("UserRegistration", false);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Registration runs only when a push registration ID is already known and neither the
		// local nor the server flag is set.
		if (!UserRegistration.regId.equals("") && (!localRegistered && !registered)) {
			registerIfOnline();
		}

		scheduleSplash();
	}

	public void registerIfOnline() {
		// When offline, nothing is attempted here.
		if (utilities.isOnline()) {
			Thread th = new Thread(new UserRegistrationTask(this));
			th.start();
		}
	}

	private void scheduleSplash() {
		Handler handler = new Handler();
		handler.postDelayed(new SplashToHomeRunnable(this), splashDelayMs);
	}

	/**
	 * Logs at error level the Base64 form of the SHA-1 digest of each signing certificate; any
	 * failure is logged and ignored.
	 */
	private void logKeyHashes() {
		try {
			PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			for (Signature signature : info.signatures) {
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				Log.e("hash key", new String(Base64.encode(md.digest(), Base64.DEFAULT)));
			}
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("name not found", e.toString());
		} catch (NoSuchAlgorithmException e) {
			Log.e("no such an algorithm", e.toString());
		} catch (Exception e) {
			Log.e("exception", e.toString());
		}
	}

	@Override
	public void onBackPressed() {
	}

	@Override
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
	
	public static void showNotification(Context context, String message) {
		long when = System.currentTimeMillis();
		// The current time cut to an int serves as the database key, the PendingIntent request
		// code and the notification ID, so notifications posted in different milliseconds do not
		// replace each other or share extras.
		int notificationId = (int) new Date().getTime();

		DatabaseHelper_Notification db = new DatabaseHelper_Notification(
				context);
		db.insertNotification(message, notificationId);
		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = new Notification(R.drawable.ic_noti,
				message, when);

		Intent intent = new Intent(context, ASplash.class);
		// If an ASplash is already in the task, activities above it are cleared and the intent
		// goes to it instead of starting a new instance.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtra("fromNotification", true);
		intent.putExtra("NotificationMessage", message);

		PendingIntent pendingintent = PendingIntent.getActivity(context,
				notificationId, intent, 0);

		RemoteViews contentView = new RemoteViews(context
				.getApplicationContext().getPackageName(),
				R.layout.custom_notification);
		contentView.setImageViewResource(R.id.notification_image,
				R.drawable.ic_noti);
		contentView.setTextViewText(R.id.notification_text, message);

		notification.contentView = contentView;
		notification.contentIntent = pendingintent;

		// The notification is removed once tapped.
		notification.flags |= Notification.FLAG_AUTO_CANCEL;

		notificationManager.notify(notificationId, notification);

	}
}
