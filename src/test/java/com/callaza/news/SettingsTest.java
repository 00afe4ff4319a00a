/*
 * Checks SettingsAct as reached from AHome's menu. A language switch relabels Settings, About Us
 * and, once its result is handed back, AHome. The registration row hides after a Facebook-filled
 * registration. The About Us logos open a browser after confirmation but not while offline. The
 * home field is created by the first openSettings call and reused by later calls in the same test,
 * so returnHome always reports the home that receives the result.
 */
package com.callaza.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.Request;
import com.facebook.Session;
import com.facebook.model.GraphUser;
import com.pushnotification.android.PushServer;
import com.pushnotification.android.UserRegistration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings from the home menu, language switch, registration row, About Us logos. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	private AHome home;

	@Before
	public void setUp() throws Exception {
		AppFixture.startServers();
		AppFixture.resetStatics();
	}

	/** Home's menu, Settings: the screen AHome starts for result. */
	private ActivityController<SettingsAct> openSettings() throws Exception {
		if (home == null) {
			home = AppFixture.startHome();
		}
		// Choosing Settings from the menu makes AHome start SettingsAct for a result. That pending
		// start is read next and consumed.
		home.onValue("Settings", 0);
		Intent next = shadowOf(home).getNextStartedActivityForResult().intent;
		assertEquals(SettingsAct.class.getName(), next.getComponent().getClassName());
		// SettingsAct is built from the intent home actually sent, so it sees whatever extras home
		// added.
		return Robolectric.buildActivity(SettingsAct.class, next).setup();
	}

	/** Change-language row, pick the row, OK. */
	private void switchLanguage(SettingsAct settings, int row) {
		settings.changeLanguageLayout.performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		// Row 0 switches to Tamil and row 1 to English, as the assertions after each switch show.
		// The choice takes effect only after OK.
		shadowOf(dialog).clickOnItem(row);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Hands Settings' result to home; gives home's title and first section's title. */
	private String returnHome(SettingsAct settings) {
		// The result code Settings left is checked first, then the same code is fed to home as if
		// Settings had returned.
		assertEquals(7, shadowOf(settings).getResultCode());
		shadowOf(home).receiveResult(new Intent(home, SettingsAct.class), 7, null);
		int first = 0;
		// The scan finds the first section header in displayItems. It throws
		// IndexOutOfBoundsException if the list has no header.
		while (!(AHome.displayItems.get(first) instanceof com.brabelor.newslib.template.CategoryCls)) {
			first++;
		}
		// Rendering the header row shows its title as relabelled after the language change.
		View section = home.newsListAdapter.getView(first, null, home.pullNewsList);
		return home.titleLabel.getText() + "/" + ((TextView) section.findViewById(R.id.xtxtvwitemtitle)).getText();
	}

	@Test
	public void tamilThenEnglishRelabelsSettingsAndHome() throws Exception {
		SettingsAct settings = openSettings().get();
		assertEquals("Settings", settings.categoryTitle.getText().toString());
		assertEquals("Change Language", settings.changeLanguageText.getText().toString());

		switchLanguage(settings, 0);
		assertEquals("அமைப்புகள்", settings.categoryTitle.getText().toString());
		assertEquals("மொழியை மாற்று", settings.changeLanguageText.getText().toString());
		assertEquals("நம்மைப் பற்றி", settings.aboutUsText.getText().toString());
		settings.onBackPressed();
		// Home's title becomes the Tamil word, and the first section shows AHome's translation of
		// World.
		assertEquals("முகப்பு/" + AHome.translations.get("World"), returnHome(settings));
		assertEquals(AHome.translations.get("Cinema"), home.cinemaLabel.getText().toString());
		assertEquals("விரி", home.expandLabel.getText().toString());
		assertEquals("மேலும்", home.moreLabel.getText().toString());

		// The second openSettings reuses the same home. The language chosen earlier is still in
		// effect when Settings opens again.
		settings = openSettings().get();
		assertEquals("அமைப்புகள்", settings.categoryTitle.getText().toString());
		settings.aboutUsLayout.performClick();
		AAboutUs about = AppFixture.startNext(settings, AAboutUs.class);
		assertEquals("நம்மைப் பற்றி", about.categoryTitle.getText().toString());
		// The switch back happens on Settings while About Us is also open.
		switchLanguage(settings, 1);
		assertEquals("Settings", settings.categoryTitle.getText().toString());
		assertEquals("About Us", settings.aboutUsText.getText().toString());
		// The menu button returns to home like back, with the same result that returnHome expects.
		settings.menuButton.performClick();
		assertEquals("Home/World", returnHome(settings));
		assertEquals("Cinema", home.cinemaLabel.getText().toString());
		assertEquals("Expand", home.expandLabel.getText().toString());
		assertEquals("Local", home.localLabel.getText().toString());
	}

	@Test
	public void registeringHidesTheRegistrationRow() throws Exception {
		// The controller is kept so the screen can be paused and resumed later.
		ActivityController<SettingsAct> controller = openSettings();
		SettingsAct settings = controller.get();
		assertEquals(View.VISIBLE, settings.userRegistrationLayout.getVisibility());
		settings.userRegistrationLayout.performClick();
		UserRegistration form = AppFixture.startNext(settings, UserRegistration.class);
		View root = form.getWindow().getDecorView();
		// The first Facebook sign-in fails and leaves the name field empty. The second attempt
		// succeeds and fills the form.
		Session.failNextLogin = true;
		root.findViewWithTag("facebook").performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, ((EditText) root.findViewWithTag("name")).length());
		root.findViewWithTag("facebook").performClick();
		AppFixture.idleUntil(() -> ((EditText) root.findViewWithTag("name")).length() > 0);
		assertEquals("Test", ((EditText) root.findViewWithTag("name")).getText().toString());
		assertEquals("test.user@example.com", ((EditText) root.findViewWithTag("email")).getText().toString());
		// Register sends a registration and closes the form. The last request on PushServer
		// carries the location from the Facebook user.
		root.findViewWithTag("register").performClick();
		AppFixture.idleUntil(form::isFinishing);
		assertEquals("Registered", ShadowToast.getTextOfLatestToast());
		assertEquals("Chennai, India", PushServer.registrations.get(PushServer.registrations.size() - 1).get("location"));

		// Pausing and resuming makes Settings read the registration state again, which now hides
		// the row.
		controller.pause().resume();
		assertEquals(View.GONE, settings.userRegistrationLayout.getVisibility());
	}

	@Test
	public void facebookUserWithoutLocationStillGivesEmail() throws Exception {
		SettingsAct settings = openSettings().get();
		settings.userRegistrationLayout.performClick();
		View root = AppFixture.startNext(settings, UserRegistration.class).getWindow().getDecorView();
		GraphUser user = Request.user;
		// A user with no location is swapped in. The finally block restores the original so later
		// clicks see the usual user, even if the wait times out.
		Request.user = new GraphUser("name", "No Place", "first_name", "No", "email", "no.place@example.com");
		try {
			root.findViewWithTag("facebook").performClick();
			AppFixture.idleUntil(() -> ((EditText) root.findViewWithTag("name")).length() > 0);
		} finally {
			Request.user = user;
		}
		// The e-mail is still copied into the form even though no location was given.
		assertEquals("no.place@example.com", ((EditText) root.findViewWithTag("email")).getText().toString());
	}

	@Test
	public void aboutUsLogosOpenTheirSites() throws Exception {
		SettingsAct settings = openSettings().get();
		settings.aboutUsLayout.performClick();
		AAboutUs about = AppFixture.startNext(settings, AAboutUs.class);
		assertEquals("About Us", about.categoryTitle.getText().toString());
		assertTrue(about.appAboutText.getText().toString().startsWith("News Reader"));

		String[] sites = new String[2];
		int[] logos = { R.id.ximgvwApplogo, R.id.ximgvwwinjitlogo };
		for (int i = 0; i < 2; i++) {
			// Each logo asks for confirmation first. Yes, followed by an idle, starts the browser
			// intent.
			about.findViewById(logos[i]).performClick();
			AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			Intent browser = shadowOf(about).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, browser.getAction());
			// Only the host is kept, so the two logos can be compared after the loop.
			sites[i] = browser.getData().getHost();
			assertEquals("http", browser.getData().getScheme());
		}
		// Each logo has its own site.
		assertNotEquals(sites[0], sites[1]);
		// Offline, Yes opens nothing.
		shadowOf((ConnectivityManager) about.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		// Any intent left from the loop is cleared, so the null check below reflects only the
		// offline click.
		shadowOf(about).clearNextStartedActivities();
		about.findViewById(logos[0]).performClick();
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// With no active network, Yes starts nothing.
		assertNull(shadowOf(about).getNextStartedActivity());
	}
}
