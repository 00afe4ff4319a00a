/*
 * Reaches SharingActivity the way a user would, from AHome's list through ADetails, and checks
 * each target. Facebook is driven through the Session and WebDialog statics. E-mail and the
 * chooser are checked, and WhatsApp only when its package is installed. Offline, every button only
 * warns. A second group tweets from NotificationActivity against TwitterApiServer: sign-in through
 * the TwitterDialog WebView, the compose dialog, posting, duplicate refusal, switching users, the
 * 140-character limit and sign-in errors. The helpers locate dialog buttons by text and collect
 * views of a type from a dialog's view tree.
 */
package com.callaza.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brabelor.newslib.social.twitter.TwitterDialog;
import com.brabelor.newslib.social.twitter.TwitterSession;
import com.brabelor.newslib.utilities.AppConstants;
import com.facebook.Session;
import com.facebook.widget.WebDialog;
import com.pushnotification.android.GCMReceiver;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import twitter4j.auth.AccessToken;
import twitterapi.TwitterApiServer;
import unnamed.NewsAppConstants;

/**
 * An article's share sheet (Facebook, e-mail, WhatsApp, more, Twitter) opened from the
 * details screen, and a tweet from the notifications screen through the Twitter stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SharingTest {

	/** The first article of the home list, the one openSharing shares. */
	private static final String TITLE = "World story 1";

	@Before
	public void setUp() throws Exception {
		AppFixture.startServers();
		AppFixture.resetStatics();
	}

	@Test
	public void facebookPostsAfterSignInThenCancelsAndFailsSignIn() throws Exception {
		SharingActivity share = openSharing();
		View facebook = share.findViewById(R.id.ximgvwFb);
		// The first click signs in, shown by the welcome toast, and then posts.
		// WebDialog.parameters records what the feed dialog was given.
		facebook.performClick();
		AppFixture.idleUntil(() -> "Successfully posted on facebook".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(ShadowToast.showedToast("Welcome  Test User"));
		assertMessage(WebDialog.parameters.getString("description"), TITLE);
		assertEquals(NewsAppConstants.SHARE_LINK, WebDialog.parameters.getString("link"));
		// The session is open now: the dialog comes at once, without a second welcome.
		int shown = ShadowToast.shownToastCount();
		// The next feed dialog ends as cancelled, which should be reported by exactly one toast.
		WebDialog.cancelNext = true;
		facebook.performClick();
		AppFixture.idleUntil(() -> "Post Cancelled".equals(ShadowToast.getTextOfLatestToast()));
		// Exactly one new toast appears, the cancel notice. No second welcome is shown because the
		// session was already open.
		assertEquals(shown + 1, ShadowToast.shownToastCount());
		// With no active session and a failing login, the third click has to sign in again and
		// reports the failure.
		Session.setActiveSession(null);
		Session.failNextLogin = true;
		facebook.performClick();
		AppFixture.idleUntil(() -> "Unable to connect facebook, please try later..".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void emailSendsTitleAndLink() throws Exception {
		SharingActivity share = openSharing();
		share.findViewById(R.id.ximgvwMail).performClick();
		Intent mail = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals(share.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
		// The mail body has the same form as every other share: the title, a full stop and
		// newline, and the share link last.
		assertMessage(mail.getStringExtra(Intent.EXTRA_TEXT), TITLE);
	}

	@Test
	public void whatsappSharesOnlyWhenInstalled() throws Exception {
		SharingActivity share = openSharing();
		View whatsapp = share.findViewById(R.id.ximgvwWh);
		whatsapp.performClick();
		assertEquals("Whatsapp is not installed", ShadowToast.getTextOfLatestToast());
		// Without the package, only a toast appears and no activity is started.
		assertNull(shadowOf(share).getNextStartedActivity());
		PackageInfo app = new PackageInfo();
		app.packageName = "com.whatsapp";
		// After this the package manager reports WhatsApp as installed, so the next click sends
		// through it.
		shadowOf(share.getPackageManager()).installPackage(app);
		whatsapp.performClick();
		Intent send = chosen(share);
		assertEquals("com.whatsapp", send.getPackage());
		assertMessage(send.getStringExtra(Intent.EXTRA_TEXT), TITLE);
	}

	@Test
	public void moreOffersChooserAndTwitterButtonDoesNothing() throws Exception {
		SharingActivity share = openSharing();
		Dialog before = ShadowDialog.getLatestDialog();
		share.findViewById(R.id.ximgvwTw).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The Twitter button on the share sheet opens no new dialog and starts nothing.
		assertSame(before, ShadowDialog.getLatestDialog());
		assertNull(shadowOf(share).getNextStartedActivity());
		share.shareMoreButton.performClick();
		Intent send = chosen(share);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertMessage(send.getStringExtra(Intent.EXTRA_TEXT), TITLE);
	}

	@Test
	public void offlineButtonsOnlyWarnAndTapOutsideCloses() {
		// The sheet is built directly with a Title extra. The network is removed after setup, so
		// only the button handlers see the offline state.
		SharingActivity share = Robolectric.buildActivity(SharingActivity.class,
				new Intent().putExtra("Title", TITLE)).setup().get();
		shadowOf((ConnectivityManager) share.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		// All four network buttons warn with the same message.
		for (int id : new int[] {R.id.ximgvwFb, R.id.ximgvwMail, R.id.ximgvwWh, R.id.xbtnShareMore}) {
			share.findViewById(id).performClick();
			assertEquals(AppConstants.NetworkErrorMessage, ShadowToast.getTextOfLatestToast());
		}
		assertNull(shadowOf(share).getNextStartedActivity());
		// A click on the outer layout, outside the sheet, finishes the activity.
		share.findViewById(R.id.xRellayAshare).performClick();
		assertTrue(share.isFinishing());
	}

	@Test
	public void tweetFromNotificationSignsInPostsThenRefusesDuplicate() throws Exception {
		NotificationActivity screen = openNotification("Rain in Chennai");
		View twitter = screen.findViewById(R.id.ximgvwTw);
		twitter.performClick();
		// Nothing is stored yet, so the first tap opens the login dialog. signIn completes it and
		// returns the compose dialog, prefilled with the message.
		Dialog compose = signIn();
		assertEquals("Connected to twitter as standin_user", ShadowToast.getTextOfLatestToast());
		String text = views(compose, EditText.class).get(0).getText().toString();
		assertMessage(text, "Rain in Chennai");
		tweet(compose, "Status updated on twitter.");
		// The server received exactly the prefilled text, once.
		assertEquals(Arrays.asList(text), TwitterApiServer.posted);
		// Signed in now: the second share asks whether to go on as the same user.
		twitter.performClick();
		// Continue keeps the stored user. The same text is then tweeted again and refused by the
		// server, so the post count stays at 1.
		button(ShadowDialog.getLatestDialog(), "Continue").performClick();
		tweet(ShadowDialog.getLatestDialog(), "Whoops! You already tweeted that... ");
		assertEquals(1, TwitterApiServer.posted.size());
	}

	@Test
	public void differentUserSignsInAgainAndComposeKeepsTheLimit() throws Exception {
		NotificationActivity screen = openNotification("Storm warning");
		// A stored token makes the button open the user choice dialog instead of the login dialog.
		new TwitterSession(screen).storeAccessToken(new AccessToken("1001-old", "old-secret"), "old_user");
		View twitter = screen.findViewById(R.id.ximgvwTw);
		twitter.performClick();
		Dialog choice = ShadowDialog.getLatestDialog();
		button(choice, "Cancel").performClick();
		// Cancel closes the choice dialog without signing in.
		assertFalse(choice.isShowing());
		twitter.performClick();
		choice = ShadowDialog.getLatestDialog();
		assertTrue(views(choice, TextView.class).stream().anyMatch(t -> "Welcome : old_user".contentEquals(t.getText())));
		// Choosing a different user goes through login again, and the stored username is replaced.
		button(choice, "Sign in as different user").performClick();
		Dialog compose = signIn();
		assertEquals("standin_user", new TwitterSession(screen).getUsername());
		EditText editor = views(compose, EditText.class).get(0);
		Button tweet = button(compose, "Tweet");
		// The counter is taken as the first child of the Tweet button's parent.
		TextView counter = (TextView) ((ViewGroup) tweet.getParent()).getChildAt(0);
		// At 141 characters, one over the limit, the counter shows the limit message and Tweet is
		// disabled.
		editor.setText(new String(new char[141]).replace('\0', 'x'));
		assertEquals("Message limit is 140 character.", counter.getText().toString());
		assertFalse(tweet.isEnabled());
		editor.setText("   ");
		// Three spaces leave 140 - 3 = 137 characters. Tweet is enabled, but blank text is refused
		// with a toast and the dialog stays open.
		assertEquals("137", counter.getText().toString());
		tweet.performClick();
		assertEquals("blank message can not be tweet....", ShadowToast.getTextOfLatestToast());
		assertTrue(compose.isShowing());
		editor.setText("");
		// Empty text disables Tweet again.
		assertFalse(tweet.isEnabled());
		assertTrue(TwitterApiServer.posted.isEmpty());
	}

	@Test
	public void signInErrorsAreReported() throws Exception {
		NotificationActivity screen = openNotification("Floods ease");
		View twitter = screen.findViewById(R.id.ximgvwTw);
		twitter.performClick();
		AppFixture.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof TwitterDialog);
		Dialog login = ShadowDialog.getLatestDialog();
		WebView web = views(login, WebView.class).get(0);
		WebViewClient client = shadowOf(web).getWebViewClient();
		// A URL other than the callback is left to the WebView, so false is returned and the login
		// dialog stays open.
		assertFalse(client.shouldOverrideUrlLoading(web, TwitterApiServer.baseUrl() + "login"));
		assertTrue(login.isShowing());
		// A verifier the server never gave out.
		client.shouldOverrideUrlLoading(web, AppConstants.twitter_callback_url + "?oauth_token=x&oauth_verifier=forged");
		// The callback carries a verifier the server never issued, so the token exchange fails and
		// the failure is reported in a toast.
		AppFixture.idleUntil(() -> "Error getting access token".equals(ShadowToast.getTextOfLatestToast()));
		twitter.performClick();
		// The new login dialog must be a different instance from the failed one.
		AppFixture.idleUntil(() -> ShadowDialog.getLatestDialog() != login && ShadowDialog.getLatestDialog() instanceof TwitterDialog);
		web = views(ShadowDialog.getLatestDialog(), WebView.class).get(0);
		// A load error on the authorization page closes the login dialog with a toast. Nothing is
		// ever posted in this test.
		shadowOf(web).getWebViewClient().onReceivedError(web, -2, "host lookup failed", shadowOf(web).getLastLoadedUrl());
		assertEquals("Failed opening authorization page", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(TwitterApiServer.posted.isEmpty());
	}

	/** From the start: the home list's first article, its details, the share button, the sheet. */
	private static SharingActivity openSharing() throws Exception {
		AHome home = AppFixture.startHome();
		// Position 3 of the home list opens the article that the final assertion checks against
		// TITLE.
		home.pullNewsList.performItemClick(null, 3, 0);
		ADetails details = AppFixture.startNext(home, ADetails.class);
		// Share works only once ADetails attaches a click listener to the share image, so the test
		// waits for it.
		AppFixture.idleUntil(() -> details.shareImage.hasOnClickListeners());
		details.shareImage.performClick();
		SharingActivity share = AppFixture.startNext(details, SharingActivity.class);
		assertEquals(TITLE, share.titleText.getText().toString());
		return share;
	}

	/** A push arrives, and its notification is opened: ASplash, AHome, then the notifications screen. */
	private static NotificationActivity openNotification(String text) throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The receiver is called directly with the push text, storing it the way an arriving push
		// would.
		new GCMReceiver().onReceive(app, new Intent().putExtra("message", text));
		// This is the launch a notification tap makes: ASplash with the message extra. It is then
		// passed through splashToHome to AHome.
		Intent launch = new Intent(app, ASplash.class).putExtra("NotificationMessage", text);
		AHome home = Robolectric.buildActivity(AHome.class, AppFixture.splashToHome(launch)).setup().get();
		return AppFixture.startNext(home, NotificationActivity.class);
	}

	/** Signs in on the login dialog's page as its WebView would, and returns the compose dialog. */
	private static Dialog signIn() throws Exception {
		AppFixture.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof TwitterDialog);
		Dialog login = ShadowDialog.getLatestDialog();
		WebView web = views(login, WebView.class).get(0);
		// The login page is requested without following redirects. The server's Location header is
		// the callback URL that the WebView would be sent to.
		HttpURLConnection page = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
		page.setInstanceFollowRedirects(false);
		// Handing the callback to the client is what the WebView would do. True means the client
		// handled the URL itself.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, page.getHeaderField("Location")));
		assertFalse(login.isShowing());
		// The compose dialog is ready once a dialog with an EditText is the latest one shown.
		AppFixture.idleUntil(() -> !views(ShadowDialog.getLatestDialog(), EditText.class).isEmpty());
		return ShadowDialog.getLatestDialog();
	}

	private static void tweet(Dialog compose, String result) throws Exception {
		button(compose, "Tweet").performClick();
		// Tweet closes the compose dialog at once. The result toast arrives later, after the post
		// completes.
		assertFalse(compose.isShowing());
		AppFixture.idleUntil(() -> result.equals(ShadowToast.getTextOfLatestToast()));
	}

	private static void assertMessage(String text, String title) {
		// The failing text is used as the assertion message. A shared message must start with the
		// title followed by ".\n" and end with a newline and the share link.
		assertTrue(text, text.startsWith(title + ".\n") && text.endsWith("\n" + NewsAppConstants.SHARE_LINK));
	}

	/** The intent a chooser offers. */
	private static Intent chosen(Activity activity) {
		// The next started activity must be a chooser, and the intent it offers is read from
		// EXTRA_INTENT.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	private static Button button(Dialog dialog, String text) {
		for (Button b : views(dialog, Button.class)) {
			// contentEquals compares the String with the button's CharSequence text, whatever its
			// type.
			if (text.contentEquals(b.getText())) {
				return b;
			}
		}
		// A missing button fails the test and names the text that was searched for.
		throw new AssertionError("no button " + text);
	}

	private static <T extends View> List<T> views(Dialog dialog, Class<T> type) {
		List<T> found = new ArrayList<T>();
		// The walk starts from the dialog window's decor view, so every view in the dialog is
		// searched.
		collect(dialog.getWindow().getDecorView(), type, found);
		return found;
	}

	private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
		// Each view is checked before its children, so found follows tree order. Callers rely on
		// that when they take get(0) as the first EditText or WebView.
		if (type.isInstance(view)) {
			found.add(type.cast(view));
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), type, found);
			}
		}
	}
}
