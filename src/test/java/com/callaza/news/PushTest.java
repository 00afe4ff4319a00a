/*
 * Checks push handling around AHome and NotificationActivity. The first start posts one
 * registration to PushServer and sets the default shared-preference flag UserRegistration_Local. A
 * refused registration leaves that flag false so a later start tries again. Push broadcasts
 * carrying a "message" extra show notifications and store them in DatabaseHelper_Notification. The
 * notifications screen pages through the stored entries and empties the store when closed by OK or
 * back. The tests expect PushServer.registrations to be empty after setUp.
 */
package com.callaza.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.brabelor.newslib.helper.DatabaseHelper_Notification;
import com.pushnotification.android.PushServer;
import com.pushnotification.android.UserRegistration;

import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.NewsAppConstants;

/** Push registration at start, push arrival, the notifications screen. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

	/**
	 * The application context is shared by the tests for preferences, broadcasts, the notification
	 * manager and the notification store.
	 */
	private final Context app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() throws Exception {
		AppFixture.startServers();
		AppFixture.resetStatics();
	}

	private SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(app);
	}

	@Test
	public void freshStartRegistersOnce() throws Exception {
		AppFixture.startHome();
		AppFixture.idleUntil(() -> PushServer.registrations.size() == 1);
		// The registration carries the client's regId and the app's token as productCode.
		assertEquals(UserRegistration.regId, PushServer.registrations.get(0).get("regId"));
		assertEquals(NewsAppConstants.APP_TOKEN, PushServer.registrations.get(0).get("productCode"));
		assertTrue(prefs().getBoolean("UserRegistration_Local", false));

		// The flag is now set, so a second start sends nothing. The count is checked without
		// waiting because no request is expected.
		AppFixture.startHome();
		assertEquals(1, PushServer.registrations.size());
	}

	/** A refused registration is not remembered, so the next start tries again. */
	@Test
	public void failedRegistrationIsRetriedNextStart() throws Exception {
		// With the push server stopped, the registration at start is refused.
		PushServer.stop();
		AppFixture.startHome();
		// A refused registration does not set the flag.
		assertFalse(prefs().getBoolean("UserRegistration_Local", false));

		PushServer.start();
		AppFixture.startHome();
		AppFixture.idleUntil(() -> PushServer.registrations.size() == 1);
		assertTrue(prefs().getBoolean("UserRegistration_Local", false));
	}

	private void push(String message) throws InterruptedException {
		long sent = new Date().getTime();
		// The intent uses the push receive action with the text in the "message" extra, the same
		// form openNotification in SharingTest uses.
		app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message", message));
		// Notifications are numbered by the wall clock's milliseconds: let it move on.
		AppFixture.idleUntil(() -> new Date().getTime() > sent);
	}

	@Test
	public void tappedPushOpensNotificationsOnItsPage() throws Exception {
		push("Budget passed");
		push("Rain tomorrow");
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		List<Notification> shown = shadowOf(manager).getAllNotifications();
		// Each push produces its own notification, drawn with the custom_notification layout.
		assertEquals(2, shown.size());
		assertEquals(R.layout.custom_notification, shown.get(1).contentView.getLayoutId());
		DatabaseHelper_Notification store = new DatabaseHelper_Notification(app);
		// Both messages are also kept in the notification store, which the screen pages through.
		assertEquals(2, store.getNotificationsCount());

		// The order of getAllNotifications is not relied on, so the second push is found by its
		// ticker text.
		Notification second = shown.get(0).tickerText.equals("Rain tomorrow") ? shown.get(0) : shown.get(1);
		// The intent saved behind the PendingIntent is what a tap would send. Here it is routed
		// through splashToHome to AHome, which starts the notifications screen.
		Intent tap = shadowOf(second.contentIntent).getSavedIntent();
		AHome home = Robolectric.buildActivity(AHome.class, AppFixture.splashToHome(tap))
				.setup().get();
		NotificationActivity screen = AppFixture.startNext(home, NotificationActivity.class);
		TextView counter = (TextView) screen.findViewById(R.id.xtxtnotificationcounter);
		// The screen opens on the tapped message, the second of two.
		assertEquals("[ 2/2 ]", counter.getText().toString());
		// Opening the screen clears every shown notification.
		assertEquals(0, shadowOf(manager).size());

		((ViewPager) screen.findViewById(R.id.xnotificationpager)).setCurrentItem(0);
		// Moving the pager to item 0 updates the counter and shows the first message.
		assertEquals("[ 1/2 ]", counter.getText().toString());
		assertEquals("Budget passed", NotificationActivity.getMessage(screen));

		// OK closes the screen and deletes the stored notifications.
		screen.findViewById(R.id.dialogButtonOK).performClick();
		assertTrue(screen.isFinishing());
		assertEquals(0, store.getNotificationsCount());
	}

	@Test
	public void backClearsTheStoredNotifications() throws Exception {
		push("Budget passed");
		// The screen is opened directly with the NotificationMessage extra, skipping the splash
		// and home path.
		Intent open = new Intent(app, NotificationActivity.class).putExtra("NotificationMessage", "Budget passed");
		NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, open)
				.setup().get();
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
		// Back clears the store the same way OK does.
		assertEquals(0, new DatabaseHelper_Notification(app).getNotificationsCount());
	}
}
