/*
 * Shared setup for Robolectric runs of the app. It starts the local news, Twitter and push
 * servers, puts the app's static fields back to start-up values, and drives ASplash into AHome.
 * Tests call startServers, then resetStatics, then startHome or splashToHome. idleUntil is the
 * polling wait the other helpers and the tests rely on.
 */
package com.callaza.news;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.brabelor.newslib.template.CategoryCls;
import com.facebook.Session;
import com.facebook.widget.WebDialog;
import com.pushnotification.android.PushServer;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import newsapi.NewsApiServer;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import twitterapi.TwitterApiServer;
import unnamed.NewsAppConstants;

/** Starts the stand-in servers, resets the app's statics, and drives the app from its start. */
public final class AppFixture {

	/**
	 * Base URL of the news server. Once it is non-null, the news and Twitter servers are already
	 * running, so later calls reuse them instead of starting them again.
	 */
	private static String newsBase;

	private AppFixture() {
	}

	/** Starts the stand-ins once and points the app at them (the news URLs, twitter4j, push). */
	public static void startServers() throws Exception {
		if (newsBase == null) {
			newsBase = NewsApiServer.start();
			TwitterApiServer.start();
			TwitterApiServer.setTwitter4jProperties();
		}
		NewsApiServer.pointAppAt(newsBase);
		PushServer.start();
	}

	/**
	 * The app keeps screens' state in statics; a new test starts from a fresh process's values,
	 * once the loads an earlier test left running (the app's own unnamed threads) have ended and
	 * their answers have been handed to that test's screens.
	 */
	public static void resetStatics() throws InterruptedException {
		// Thread-N is the default name Java gives an unnamed Thread. idleUntil keeps running the
		// main looper while it waits, and that is how those threads' posted results get delivered.
		idleUntil(() -> Thread.getAllStackTraces().keySet().stream()
				.noneMatch(t -> t.isAlive() && t.getName().matches("Thread-\\d+")));
		ABase.categories = new ArrayList<CategoryCls>();
		ABase.minimumCategoryCount = 0;
		AHome.categoryIndex = 0;
		AHome.currentCategory = "";
		AHome.currentCategoryId = 1;
		AHome.localArticles = null;
		NewsAppConstants.isHomeMode = true;
		NewsAppConstants.isTamilMode = true;
		SettingsAct.setLanguageName(null);
		AAboutUs.setLanguage(null);
		// The stand-ins' switches and the tweets kept by the Twitter stand-in.
		Session.setActiveSession(null);
		Session.failNextLogin = false;
		WebDialog.cancelNext = false;
		TwitterApiServer.posted.clear();
	}

	/** Runs the main looper until the condition holds, letting background work finish. */
	public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
		// The 20000 ms limit turns a condition that never holds into an AssertionError instead of
		// a hung run. The 20 ms sleep lets background threads make progress between looper passes.
		long end = System.currentTimeMillis() + 20000;
		shadowOf(Looper.getMainLooper()).idle();
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting");
			}
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Starts ASplash as the launcher would and returns the activity it hands over to. */
	public static Intent splashToHome(Intent launch) {
		ActivityController<ASplash> splash = Robolectric.buildActivity(ASplash.class, launch).setup();
		// Moves the main looper's clock forward 2000 ms so that work ASplash posted with a delay
		// runs. getNextStartedActivity then returns the intent it started, or null if it started
		// none.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2000));
		return shadowOf(splash.get()).getNextStartedActivity();
	}

	/** ASplash, then AHome with the home list loaded. */
	public static AHome startHome() throws Exception {
		Intent home = splashToHome(new Intent(Intent.ACTION_MAIN));
		AHome activity = Robolectric.buildActivity(AHome.class, home).setup().get();
		// A non-null newsListAdapter is taken as the sign that the home list has loaded.
		idleUntil(() -> activity.newsListAdapter != null);
		return activity;
	}

	/** Starts the activity that the given one asked for last. */
	public static <T extends Activity> T startNext(Activity from, Class<T> type) {
		Intent next = shadowOf(from).getNextStartedActivity();
		return Robolectric.buildActivity(type, next).setup().get();
	}
}
