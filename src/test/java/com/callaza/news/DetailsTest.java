/*
 * Robolectric tests of ADetails, each started from a freshly loaded AHome. Helpers tap a home or
 * category row and build the ADetails that AHome requested for a result. Each helper then waits
 * until the pager holds the page tagged with the current position. Other helpers swipe, open
 * Favourites, and pick a dialog item and confirm it.
 */
package com.callaza.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.brabelor.newslib.helper.DatabaseHelper_Favourites;
import com.brabelor.newslib.template.ArticleCls;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import unnamed.NewsAppConstants;

/** Article details from the home list, a category list and Favourites: pager, star, size, theme, share. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

	private AHome home;

	@Before
	public void setUp() throws Exception {
		AppFixture.startServers();
		AppFixture.resetStatics();
		home = AppFixture.startHome();
	}

	/** Taps the home list row and starts the ADetails it asked for. */
	private ActivityController<ADetails> tapHome(int row) throws Exception {
		// Row numbers count the refresh header and the Local pager row, so row 3 is the first
		// World article. The row's view argument is null.
		home.pullNewsList.performItemClick(null, row, row);
		return open(home);
	}

	private static ActivityController<ADetails> open(AHome from) throws Exception {
		// AHome starts details for a result, so the intent comes from the for-result queue. setup
		// then runs create, start and resume.
		Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
		ActivityController<ADetails> c = Robolectric.buildActivity(ADetails.class, intent).setup();
		AppFixture.idleUntil(() -> page(c.get(), ADetails.getCurrentPosition(c.get())) != null);
		return c;
	}

	private static View page(ADetails d, int position) {
		// findViewWithTag compares with equals, so the boxed Integer matches the page's tag. The
		// result is null until that page exists.
		return ADetails.getViewPager(d).findViewWithTag(position);
	}

	private static String title(ADetails d, int position) {
		return ((TextView) page(d, position).findViewById(R.id.xtxtvwTitle)).getText().toString();
	}

	private static void swipe(ADetails d, int position) throws Exception {
		ADetails.getViewPager(d).setCurrentItem(position);
		AppFixture.idleUntil(() -> page(d, position) != null);
	}

	private ListView favourites() throws Exception {
		// The Favourites list is fetched at once, but its adapter is set only after loading, which
		// the wait below covers.
		home.onValue("Favourites", 0);
		ListView list = AHome.getFavouritesList(home);
		AppFixture.idleUntil(() -> list.getAdapter() != null);
		return list;
	}

	/** Stars the first two World articles of the home list and goes back. */
	private void addTwoFavourites() throws Exception {
		// Row 3 opens World story 1 at pager position 0, and position 1 is World story 2, so those
		// two are starred. The menu button then finishes the details screen.
		ADetails d = tapHome(3).get();
		d.favImage.performClick();
		assertEquals("Article added to Favourites", ShadowToast.getTextOfLatestToast());
		swipe(d, 1);
		d.favImage.performClick();
		d.menuButton.performClick();
		assertTrue(d.isFinishing());
	}

	private static void choose(View button, int item) throws Exception {
		button.performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The item click runs the dialog's choice listener, which only stores the pick. The
		// positive button is what applies it, so both steps are needed.
		shadowOf(dialog).clickOnItem(item);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		AppFixture.idleUntil(() -> !dialog.isShowing());
	}

	/** The pages' WebView text size once the current page is there. */
	private static int fontSize(ADetails d) throws Exception {
		AppFixture.idleUntil(() -> page(d, 0) != null);
		// Only page 0 is read, so callers must still be on the first article.
		return ((WebView) page(d, 0).findViewById(R.id.xwebvwDesc)).getSettings().getDefaultFontSize();
	}

	private static int colour(View view) {
		return ((ColorDrawable) view.getBackground()).getColor();
	}

	@Test
	public void openShowsTappedArticle() throws Exception {
		ADetails d = tapHome(3).get();
		View page = page(d, 0);
		assertEquals("World story 1", title(d, 0));
		assertEquals("Sat, 20 June", ((TextView) page.findViewById(R.id.xtxtvwDate)).getText().toString());
		assertEquals("Home", ((TextView) page.findViewById(R.id.xtxtvwAuthor)).getText().toString());
		WebView web = (WebView) page.findViewById(R.id.xwebvwDesc);
		String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
		assertTrue(html, html.contains("World story 1."));
		// The feed's markup is shown, and no script in it runs.
		assertFalse(web.getSettings().getJavaScriptEnabled());
	}

	@Test
	public void swipeShowsNextArticles() throws Exception {
		ADetails d = tapHome(3).get();
		swipe(d, 1);
		swipe(d, 3);
		// The pager runs across sections: World stories 1 to 3 sit at positions 0 to 2, and Sports
		// follows at 3.
		assertEquals(3, ADetails.getCurrentPosition(d));
		assertEquals("Sports story 1", title(d, 3));
	}

	@Test
	public void homeRowsOfLaterSectionsOpenTheirArticle() throws Exception {
		// Home row 7 opens Sports story 1 at pager position 3. Row 12 opens Business story 2 at
		// position 7, because header rows take no pager position.
		assertEquals("Sports story 1", title(tapHome(7).get(), 3));
		assertEquals("Business story 2", title(tapHome(12).get(), 7));
	}

	@Test
	public void categoryListRowOpensItsArticle() throws Exception {
		home.onValue("World", 0);
		// The category list has one row before its first article, so row 2 is World story 2, shown
		// at pager position 1.
		AppFixture.idleUntil(() -> home.simpleNewsList.getAdapter() != null && home.simpleNewsList.getCount() > 4);
		home.simpleNewsList.performItemClick(null, 2, 2);
		ADetails d = open(home).get();
		assertEquals("World story 2", title(d, 1));
	}

	@Test
	public void twoFavouritesAreListed() throws Exception {
		addTwoFavourites();
		ListView list = favourites();
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("World story 1", ((ArticleCls) list.getAdapter().getItem(0)).getStrTitle());
	}

	@Test
	public void removedFavouriteLeavesListOnBack() throws Exception {
		addTwoFavourites();
		favourites().performItemClick(null, 0, 0);
		ADetails d = open(home).get();
		assertTrue(d.isFavourite);
		d.favImage.performClick();
		assertEquals("Article removed from Favourites", ShadowToast.getTextOfLatestToast());
		d.onBackPressed();
		// Back sets result code 2 after the removal. Handing that result to AHome through
		// receiveResult is what shrinks the Favourites list from 2 to 1.
		assertEquals(2, shadowOf(d).getResultCode());
		shadowOf(home).receiveResult(d.getIntent(), 2, shadowOf(d).getResultIntent());
		assertEquals(1, AHome.getFavouritesList(home).getAdapter().getCount());
	}

	@Test
	public void fiftyFavouritesRefuseMore() throws Exception {
		DatabaseHelper_Favourites db = new DatabaseHelper_Favourites(home);
		// displayItems[5] is Sports story 1 (row 7). It is stored under 50 different app link ids
		// so that the database holds 50 rows.
		ArticleCls article = (ArticleCls) AHome.displayItems.get(5);
		for (int i = 0; i < 50; i++) {
			article.setStrAppLinkID("x" + i);
			db.addNews(article);
		}
		ADetails d = tapHome(3).get();
		d.favImage.performClick();
		assertEquals("We cannot add more than 50 articles to Favourites", ShadowToast.getTextOfLatestToast());
		assertFalse(d.isFavourite);
		assertEquals(50, db.getAllNews().size());
	}

	@Test
	public void fontSizeAppliesAndStaysAfterRestart() throws Exception {
		ActivityController<ADetails> c = tapHome(3);
		// Size item 2 gives a WebView size of 22 and a title size of 24. recreate checks that the
		// choice is kept, not only applied to the live pages.
		choose(c.get().findViewById(R.id.ximgvwFont), 2);
		assertEquals(22, fontSize(c.get()));
		c.recreate();
		assertEquals(22, fontSize(c.get()));
		assertEquals(24f, ((TextView) page(c.get(), 0).findViewById(R.id.xtxtvwTitle)).getTextSize(), 0.01);
	}

	@Test
	public void themeAppliesToDetailsAndHome() throws Exception {
		ActivityController<ADetails> c = tapHome(3);
		// Theme item 1 is the sepia background. home.onResume shows that AHome picks up the same
		// choice.
		choose(c.get().findViewById(R.id.ximgvwTheme), 1);
		int sepia = home.getResources().getColor(R.color.back_sepia);
		assertEquals(sepia, colour(c.get().findViewById(R.id.xrellayDetailsParent)));
		c.recreate();
		assertEquals(sepia, colour(c.get().findViewById(R.id.xrellayDetailsParent)));
		home.onResume();
		assertEquals(sepia, colour(home.findViewById(R.id.xrellayBaseParent)));
	}

	@Test
	public void tamilDialogsApplySizeAndTheme() throws Exception {
		// The saved Tamil language, applied when home resumes, makes the details dialogs use the
		// Tamil lists. Font item 1 gives size 18 and theme item 2 gives the gray background.
		PreferenceManager.getDefaultSharedPreferences(home).edit().putString("LANGUAGE_NAME", "Tamil").commit();
		home.onResume();
		ActivityController<ADetails> c = tapHome(3);
		choose(c.get().findViewById(R.id.ximgvwFont), 1);
		choose(c.get().findViewById(R.id.ximgvwTheme), 2);
		assertEquals(NewsAppConstants.FONT_SIZE_NAMES_TAMIL[1], c.get().fontSize);
		assertEquals(18, fontSize(c.get()));
		assertEquals(home.getResources().getColor(R.color.back_gray), colour(c.get().findViewById(R.id.xrellayDetailsParent)));
	}

	@Test
	public void shareOpensSharingWithTitleAndImage() throws Exception {
		ADetails d = tapHome(3).get();
		d.shareImage.performClick();
		Intent share = shadowOf(d).getNextStartedActivity();
		assertEquals(SharingActivity.class.getName(), share.getComponent().getClassName());
		assertEquals("World story 1", share.getStringExtra("Title"));
		assertTrue(share.getStringExtra("Image").endsWith("images/201.png"));
		// World story 3 has no image of its own and an empty custom image list.
		swipe(d, 2);
		d.shareImage.performClick();
		// World story 3 ends at the last fallback in PagerShareClickListener,
		// NewsAppConstants.currentCategory.
		assertEquals("", shadowOf(d).getNextStartedActivity().getStringExtra("Image"));
	}
}
