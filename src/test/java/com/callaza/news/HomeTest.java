/*
 * Robolectric tests of AHome, reached through ASplash after the servers start and the statics are
 * reset. They cover the Local pager arrows, slide menu picks, pull-to-refresh and load-more, the
 * exit dialog, image placeholders, feed and network failures, and the interstitial timer. Helpers
 * wait until a category list shows "<name> story 1", scroll a list near its end, and read the
 * title from the ADetails a tap requested.
 */
package com.callaza.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Set;

import com.brabelor.newslib.helper.DatabaseHelper_Favourites;
import com.brabelor.newslib.template.ArticleCls;
import com.brabelor.newslib.template.CategoryCls;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.NewsAppConstants;
import unnamed.InterstitialTimerTask;

/** Home screen, slide menu and category lists, each job run from ASplash -> AHome. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Before
	public void setUp() throws Exception {
		AppFixture.startServers();
		AppFixture.resetStatics();
	}

	@Test
	public void localPagerArrowsPageThroughLocal() throws Exception {
		AHome home = AppFixture.startHome();
		// There are four Local pages. At item 0 the left arrow is hidden, and three right taps
		// reach item 3, where the right arrow hides instead.
		assertEquals(4, home.slidePager.getAdapter().getCount());
		assertEquals(View.INVISIBLE, home.leftArrow.getVisibility());
		for (int i = 0; i < 3; i++) {
			home.rightArrow.performClick();
		}
		assertEquals(3, home.slidePager.getCurrentItem());
		assertEquals(View.INVISIBLE, home.rightArrow.getVisibility());
		assertEquals(View.VISIBLE, home.leftArrow.getVisibility());
		home.leftArrow.performClick();
		assertEquals(2, home.slidePager.getCurrentItem());
		assertEquals(View.VISIBLE, home.rightArrow.getVisibility());
		// Tapping the page's picture opens that Local article.
		for (int i = 0; i < home.slidePager.getChildCount(); i++) {
			View page = home.slidePager.getChildAt(i);
			if (((TextView) page.findViewById(R.id.xtxtvwviewpagertitle)).getText().toString().equals("Local story 3")) {
				page.findViewById(R.id.ximgvwviewpagertopimage).performClick();
			}
		}
		assertEquals("Local story 3", openedTitle(home));
	}

	/** From the start no page count is known; the footer's pick must fetch Cinema's (2 pages). */
	@Test
	@Config(qualifiers = "h320dp")
	public void footerPanelAndSectionHeaderOpenTheirCategories() throws Exception {
		AHome home = AppFixture.startHome();
		home.cinemaPanel.performClick();
		assertCategoryShown(home, "Cinema");
		// Waiting for pageCount 2 before scrolling means load-more knows a second page exists.
		AppFixture.idleUntil(() -> home.pageCount == 2);
		scrollToEnd(home.simpleNewsList);
		// Two pages of 4 articles make 8. The second scroll finds no third page, so
		// currentPageNumber stays at 2.
		AppFixture.idleUntil(() -> AHome.articles.size() == 8 && !AHome.isLoadingMore(home));
		scrollToEnd(home.simpleNewsList);
		assertEquals(2, home.currentPageNumber);

		pick(home, "Home");
		// Rows: refresh header, Local pager, then World header, 3 articles, Sports ..., Business ...
		String[] sections = {"World", "Sports", "Business"};
		for (int i = 0; i < 3; i++) {
			// Each section is a header plus 3 article rows, so the headers sit at rows 2, 6 and
			// 10.
			assertEquals(sections[i], ((CategoryCls) home.pullNewsList.getItemAtPosition(2 + 4 * i)).getStrCategoryName());
		}
		// Row 6 is the Sports header, and tapping it opens the Sports list.
		clickRow(home.pullNewsList, 6);
		assertCategoryShown(home, "Sports");
	}

	@Test
	public void slideMenuPicksDoWhatOnValueSays() throws Exception {
		AHome home = AppFixture.startHome();
		pick(home, "Business");
		assertFalse(home.slidingLayer.isOpened());
		assertCategoryShown(home, "Business");

		// One Local article is saved straight to the database, so Favourites has a single known
		// entry to compare against.
		ArticleCls saved = AHome.localArticles.get(0);
		new DatabaseHelper_Favourites(home).addNews(saved);
		pick(home, "Favourites");
		ListView favourites = AHome.getFavouritesList(home);
		assertEquals(View.VISIBLE, favourites.getVisibility());
		assertEquals(View.GONE, home.simpleNewsList.getVisibility());
		assertEquals(saved.getStrTitle(), ((ArticleCls) favourites.getItemAtPosition(0)).getStrTitle());
		assertEquals(1, favourites.getCount());

		pick(home, "Home");
		assertEquals(View.VISIBLE, home.pullNewsList.getVisibility());
		assertEquals(View.GONE, favourites.getVisibility());
		assertEquals("Home", home.categoryTitle.getText().toString());

		pick(home, "Settings");
		// Settings is started for a result, so it is read from the for-result queue.
		Intent settings = shadowOf(home).getNextStartedActivityForResult().intent;
		assertEquals(SettingsAct.class.getName(), settings.getComponent().getClassName());
	}

	@Test
	public void backClosesTheMenuThenAsksToExit() throws Exception {
		AHome home = AppFixture.startHome();
		// This dialog is captured first so that assertSame below proves the first back press only
		// closed the menu.
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		home.menuButton.performClick();
		assertTrue(home.slidingLayer.isOpened());
		home.onBackPressed();
		assertFalse(home.slidingLayer.isOpened());
		assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
		home.onBackPressed();
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Confirm Exit", shadowOf(exit).getTitle().toString());
		exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(exit.isShowing());
		assertFalse(home.isFinishing());
		home.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(home.isFinishing());
	}

	/** A short screen, so a page of 4 rows does not fit and load-more waits for a scroll. */
	@Test
	@Config(qualifiers = "h320dp")
	public void categoryListRefreshesAndLoadsMoreUpToItsPageCount() throws Exception {
		AHome home = AppFixture.startHome();
		pick(home, "Sports");
		assertCategoryShown(home, "Sports");
		AppFixture.idleUntil(() -> home.pageCount == 2);
		// The adapter has 2 rows besides the articles, so 4 articles come from page one.
		assertEquals(4, home.simpleNewsList.getAdapter().getCount() - 2);

		// A finished refresh shows as a replaced adapter with the refreshing flag cleared.
		// Afterwards the list holds only page one again, 4 articles.
		Object before = AHome.listAdapter;
		home.simpleNewsList.onRefresh();
		AppFixture.idleUntil(() -> AHome.listAdapter != before && !AHome.isRefreshing(home));
		assertEquals(4, AHome.articles.size());

		scrollToEnd(home.simpleNewsList);
		AppFixture.idleUntil(() -> AHome.articles.size() == 8 && !AHome.isLoadingMore(home));
		assertEquals("Sports story 8", AHome.articles.get(7).getStrTitle());
		scrollToEnd(home.simpleNewsList);
		// Past the last page, a further scroll loads nothing. The last row is visible and the page
		// number stays at 2.
		assertEquals(home.simpleNewsList.getCount() - 1, home.simpleNewsList.getLastVisiblePosition());
		assertEquals(2, home.currentPageNumber);
	}

	/** Local story 4 and World story 3 come with an empty custom image list and no own image. */
	@Test
	public void articlesWithoutImagesShowPlaceholderOrContentPicture() throws Exception {
		AHome home = AppFixture.startHome();
		// Row 5 is World story 3, which has no image, so the list shows the thumg placeholder.
		View row = home.pullNewsList.getAdapter().getView(5, null, home.pullNewsList);
		assertEquals(R.drawable.thumg, resourceOf(row.findViewById(R.id.ximgvwlistitem)));
		// Item 3 is Local story 4. Idling lets the pager add that page before the children are
		// searched.
		home.slidePager.setCurrentItem(3);
		shadowOf(Looper.getMainLooper()).idle();
		View page = null;
		for (int i = 0; i < home.slidePager.getChildCount(); i++) {
			if (((TextView) home.slidePager.getChildAt(i).findViewById(R.id.xtxtvwviewpagertitle)).getText().toString().equals("Local story 4")) {
				page = home.slidePager.getChildAt(i);
			}
		}
		assertEquals(R.drawable.thumg, resourceOf(page.findViewById(R.id.ximgvwviewpagertopimage)));
		// The category list takes the picture named in the article's content.
		pick(home, "World");
		assertCategoryShown(home, "World");
		ImageView image = (ImageView) AHome.listAdapter.getView(2, null, home.simpleNewsList).findViewById(R.id.ximgvwlistitem);
		// The content picture loads in the background, and the wait ends once the image is no
		// longer the placeholder.
		AppFixture.idleUntil(() -> resourceOf(image) != R.drawable.thumg);
		assertEquals(View.VISIBLE, image.getVisibility());
	}

	private static int resourceOf(View image) {
		// getCreatedFromResId gives the resource id the drawable came from, so images can be
		// compared by id.
		return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void failedFeedAndOfflinePullOnlyToast() throws Exception {
		AHome home = AppFixture.startHome();
		String url = NewsAppConstants.CATEGORY_DATA_URL;
		// This URL makes the Technology load fail. The finally puts the real URL back even if the
		// wait times out.
		NewsAppConstants.CATEGORY_DATA_URL = "http://127.0.0.1:1/none?categoryid=";
		try {
			pick(home, "Technology");
			AppFixture.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		} finally {
			NewsAppConstants.CATEGORY_DATA_URL = url;
		}
		assertEquals("Unable to load the feed. Try again later", ShadowToast.getTextOfLatestToast());
		assertEquals("Home", home.categoryTitle.getText().toString());
		assertEquals(View.VISIBLE, home.pullNewsList.getVisibility());

		pick(home, "World");
		assertCategoryShown(home, "World");
		// With no active network, refresh stops at the toast. Nothing is left refreshing and no
		// message 1 is queued on the handler.
		shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		home.simpleNewsList.onRefresh();
		assertEquals("Internet connection is not available", ShadowToast.getTextOfLatestToast());
		assertFalse(AHome.isRefreshing(home));
		assertFalse(home.handler.hasMessages(1));
	}

	@Test
	public void homePullRefreshReloadsTheSections() throws Exception {
		AHome home = AppFixture.startHome();
		home.pullNewsList.onRefresh();
		Object during = home.newsListAdapter;
		// displayItems is emptied as soon as refresh starts, and the wait is for the adapter that
		// replaces the old one.
		assertEquals(0, AHome.displayItems.size());
		AppFixture.idleUntil(() -> home.newsListAdapter != during);
		// 12 items make 3 sections of a header plus 3 articles, with the Business header at index
		// 8.
		assertEquals(12, AHome.displayItems.size());
		assertEquals("Business", ((CategoryCls) AHome.displayItems.get(8)).getStrCategoryName());
		assertEquals(12, home.newsListAdapter.getCount());
	}

	@Test
	@Config(qualifiers = "h320dp")
	public void articleTapsOpenThatArticle() throws Exception {
		AHome home = AppFixture.startHome();
		// List position p shows displayItems[p - 2]: one article of each section.
		for (int position : new int[] {3, 8, 13}) {
			// Rows 3, 8 and 13 map to displayItems 1, 6 and 11: World story 1, Sports story 2 and
			// Business story 3.
			String title = ((ArticleCls) AHome.displayItems.get(position - 2)).getStrTitle();
			clickRow(home.pullNewsList, position);
			assertEquals(title, openedTitle(home));
		}
		// The Local header opens the Local list; a row of its second page opens that article.
		home.localHeader.performClick();
		assertCategoryShown(home, "Local");
		scrollToEnd(home.simpleNewsList);
		AppFixture.idleUntil(() -> AHome.articles.size() == 8 && !AHome.isLoadingMore(home));
		// After the one leading row, row 6 is Local story 6, which comes from the second page.
		clickRow(home.simpleNewsList, 6);
		assertEquals("Local story 6", openedTitle(home));
	}

	@Test
	public void interstitialShowsEvery90sWhileHomeIsShowing() throws Exception {
		// Threads are recorded before the activity starts so that its new TimerThread can be told
		// apart.
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		ActivityController<AHome> controller = Robolectric.buildActivity(AHome.class,
				AppFixture.splashToHome(new Intent(Intent.ACTION_MAIN))).setup();
		// The Timer that AHome made waits with a time limit only while a task is scheduled on it.
		Thread timer = Thread.getAllStackTraces().keySet().stream().filter(t -> !before.contains(t)
				&& t.getClass().getName().equals("java.util.TimerThread")).findFirst().get();
		AppFixture.idleUntil(() -> timer.getState() == Thread.State.TIMED_WAITING);
		int shown = InterstitialAd.shownCount;
		InterstitialTimerTask task = new InterstitialTimerTask(controller.get());
		// The task is run directly instead of waiting 90 s. The ad is shown after the main looper
		// runs, hence the wait.
		task.run();
		AppFixture.idleUntil(() -> InterstitialAd.shownCount == shown + 1);
		// Once the activity is paused, the same task shows no ad, as the unchanged count shows.
		controller.pause();
		task.run();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(shown + 1, InterstitialAd.shownCount);
		// A new home screen (rotation) stops the old one's timer.
		controller.resume().recreate();
		// The timer thread ending shows that the old activity cancelled its Timer when it was
		// recreated.
		AppFixture.idleUntil(() -> !timer.isAlive());
	}

	private static void assertCategoryShown(AHome home, String name) throws Exception {
		// Row 1 must be "<name> story 1" because row 0 of the category list is not an article.
		AppFixture.idleUntil(() -> home.simpleNewsList.getVisibility() == View.VISIBLE
				&& home.simpleNewsList.getCount() > 2 && ((ArticleCls) home.simpleNewsList.getItemAtPosition(1)).getStrTitle().equals(name + " story 1"));
		assertEquals(name, home.categoryTitle.getText().toString());
		assertEquals(View.GONE, home.pullNewsList.getVisibility());
	}

	/** Opens the menu with its button and taps the named row. */
	private static void pick(AHome home, String name) {
		home.menuButton.performClick();
		ListView menu = home.categoryList;
		int position = 0;
		// The name must be in the menu, or getItem runs past the end and throws.
		while (!((CategoryCls) menu.getAdapter().getItem(position)).getStrCategoryName().equals(name)) {
			position++;
		}
		// The row is scrolled into view and laid out first, because getChildAt only covers visible
		// rows. The tap goes to the row's text view rather than through performItemClick.
		menu.setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
		menu.getChildAt(position - menu.getFirstVisiblePosition()).findViewById(R.id.xtxtvwMenu).performClick();
	}

	private static void clickRow(ListView list, int position) {
		list.performItemClick(null, position, list.getItemIdAtPosition(position));
	}

	private static void scrollToEnd(ListView list) {
		// Selecting the row before the last, then idling, brings the list's end on screen, which
		// is the scroll load-more reacts to.
		list.setSelection(list.getCount() - 2);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Starts the ADetails that home asked for and reads the title of its current page. */
	private static String openedTitle(AHome home) {
		Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
		ADetails details = Robolectric.buildActivity(ADetails.class, intent).setup().get();
		// The pager's current item indexes articles, so this is the title of the article the tap
		// opened.
		return details.articles.get(ADetails.getViewPager(details).getCurrentItem()).getStrTitle();
	}
}
