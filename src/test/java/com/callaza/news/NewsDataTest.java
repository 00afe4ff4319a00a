/*
 * Drives AHome under Robolectric to check the news lists it builds from the news server: the home
 * sections and pager, each category list, paging, pull to refresh against kept JSON files, a
 * relaunch with the server unreachable, and the article date comparator. Every test begins in
 * setUp, so the servers are up and AHome's static lists are empty. The helpers pick a menu row
 * like a user, wait with AppFixture.idleUntil until the list settles, and flatten adapters into
 * title strings so a whole list is compared in one assertEquals. Files in the app's files dir
 * outlive a single activity, and the refresh and relaunch tests depend on that.
 */
package com.callaza.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.ListAdapter;

import com.brabelor.newslib.helper.ArticleClsComparator;
import com.brabelor.newslib.template.ArticleCls;
import com.brabelor.newslib.template.CategoryCls;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import newsapi.NewsApiServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** The home sections, category lists, refresh, load-more and kept copies, all through Parser. */
@RunWith(RobolectricTestRunner.class)
public class NewsDataTest {

	/** Nothing listens here: the app's news URLs pointed at it reach no stand-in. */
	private static final String CLOSED = "http://127.0.0.1:1/windapi/windapiservice.svc/";

	@Before
	public void setUp() throws Exception {
		AppFixture.startServers();
		// AHome keeps its articles in static fields such as localArticles. Without this reset, one
		// test's lists would still be present when the next test starts.
		AppFixture.resetStatics();
	}

	@Test
	public void homeShowsLocalInThePagerAndThreeArticlesUnderEachSection() throws Exception {
		AHome home = AppFixture.startHome();
		// Local articles feed the pager rather than the sectioned list. Its four titles match the
		// four pages checked on the next line.
		assertEquals(Arrays.asList("Local story 1", "Local story 2", "Local story 3", "Local story 4"),
				titles(AHome.localArticles));
		assertEquals(4, home.slidePager.getAdapter().getCount());
		// sections() gives the expected twelve rows: for each of World, Sports and Business, a
		// header row followed by three titles.
		assertEquals(sections(), rows(home.pullNewsList.getAdapter()));
	}

	@Test
	public void everyCategoryListIsReadFromTheStandIn() throws Exception {
		AHome home = AppFixture.startHome();
		for (String name : new String[] {"Local", "World", "Sports", "Business", "Technology", "Cinema", "Nalandana",
				"Articles", "Editorial"}) {
			// Each pass clicks a different category. settle then waits for that category's own
			// first story, so the title check is never read while the previous category is still
			// showing.
			pick(home, name);
			settle(home, name + " story 1");
			assertEquals(name, home.categoryTitle.getText().toString());
		}
	}

	/** Reaching the list's end loads page 2; the page count (2) stops a third request. */
	@Test
	public void loadMoreAppendsTheNextPageUpToThePageCount() throws Exception {
		AHome home = AppFixture.startHome();
		pick(home, "World");
		settle(home, "World story 1");
		// The server reports a page count of 2. Waiting for it ensures that paging has the value
		// that stops it.
		AppFixture.idleUntil(() -> home.pageCount == 2);
		// Eight titles across the two pages: page 1 followed by page 2, appended in order.
		assertEquals(Arrays.asList("World story 1", "World story 2", "World story 3", "World story 4", "World story 5",
				"World story 6", "World story 7", "World story 8"), rows(home.simpleNewsList.getAdapter()));
		// At the list's end on the last page nothing is fetched, and load-more ends with its spinner.
		home.simpleNewsList.setSelection(8);
		// The scroll to the end is handled on the main looper. Idling runs it before the page
		// number and spinner are checked.
		shadowOf(Looper.getMainLooper()).idle();
		// The page number stays at 2 because it already equals pageCount, so no third page is
		// requested.
		assertEquals(2, home.currentPageNumber);
		assertFalse(home.handler.hasMessages(1));
		assertFalse(AHome.isLoadingMore(home));
		assertEquals(View.GONE, home.simpleNewsList.findViewById(R.id.load_more_progressBar).getVisibility());
	}

	/** A kept copy is read while it exists; a pull to refresh asks the stand-in again. */
	@Test
	public void pullToRefreshReadsTheStandInInsteadOfTheKeptCopy() throws Exception {
		AHome home = AppFixture.startHome();
		// This is the kept copy the home screen just wrote for the Local list. It is read back at
		// the end of the test to show that the refresh replaced it.
		File local = new File(home.getFilesDir(), "news_articles_1_1.json");
		stale(local);
		// This is the kept copy that Sports later shows as "Sports kept 1".
		stale(new File(home.getFilesDir(), "news_articles_3_1.json"));
		home.pullNewsList.onRefresh();
		Object during = home.newsListAdapter;
		// The adapter captured before the refresh is compared by identity. The refresh counts as
		// done once AHome installs a new adapter.
		AppFixture.idleUntil(() -> home.newsListAdapter != during);
		assertEquals("Local story 1", AHome.localArticles.get(0).getStrTitle());
		// The refresh rewrote the kept file with the server's titles, so the " kept " marker that
		// stale added is gone.
		assertFalse(new String(Files.readAllBytes(local.toPath()), StandardCharsets.UTF_8).contains("kept"));

		pick(home, "Sports");
		// Opening Sports reads the marked kept copy instead of asking the server.
		settle(home, "Sports kept 1");
		home.simpleNewsList.onRefresh();
		// A pull on the category list bypasses the kept copy and shows the server's titles again.
		settle(home, "Sports story 1");
	}

	/**
	 * Exit ends the process (ExitConfirmListener), so the next launch starts from fresh statics but
	 * the same files: with no stand-in it shows the kept copy, and a category never kept fails.
	 */
	@Test
	public void relaunchWithoutTheStandInShowsTheKeptCopy() throws Exception {
		AHome home = AppFixture.startHome();
		home.onBackPressed();
		// Back opens the exit dialog, and its positive button confirms the exit.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Under Robolectric the kill is only recorded, so the test keeps running and can simulate
		// the next launch.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		// Resetting statics after the kill mimics a fresh process. The files written by the first
		// launch stay in place.
		AppFixture.resetStatics();
		// From here on, every news fetch goes to a port where nothing listens, so only the kept
		// files can fill the lists.
		NewsApiServer.pointAppAt(CLOSED);

		AHome again = AppFixture.startHome();
		// The home sections and the pager come back in full from the files the first launch kept.
		assertEquals(sections(), rows(again.pullNewsList.getAdapter()));
		assertEquals(4, again.slidePager.getAdapter().getCount());

		pick(again, "Technology");
		// Technology was never opened on the first launch, so no kept copy exists and the failed
		// fetch ends in the toast.
		AppFixture.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("Unable to load the feed. Try again later", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void firstLaunchWithoutTheStandInShowsTheServerErrorAndTheFixedMenu() throws Exception {
		// Nothing has been kept yet and the server is unreachable, so neither source can supply
		// news.
		NewsApiServer.pointAppAt(CLOSED);
		Intent launch = AppFixture.splashToHome(new Intent(Intent.ACTION_MAIN));
		AHome home = Robolectric.buildActivity(AHome.class, launch).setup().get();
		AppFixture.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		// A second idle runs any work posted after the toast, so the menu is read in its final
		// state.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(home.getString(R.string.server_error_msg), ShadowToast.getTextOfLatestToast());
		// With no categories from the server, the menu holds only these three fixed entries.
		assertEquals(Arrays.asList("Home", "Favourites", "Settings"), rows(home.categoryList.getAdapter()));
	}

	@Test
	public void comparatorPutsNewestFirstAndUndatedLast() {
		List<ArticleCls> list = new ArrayList<ArticleCls>();
		// The four dates are missing, two valid, and one unparsable. Each title copies its date so
		// the sorted order can be read back; the null date gives the title "null".
		for (String date : new String[] {null, "2015-06-18T09:30:00", "bad", "2015-06-20T08:00:00"}) {
			ArticleCls article = new ArticleCls();
			article.setStrPubDate(date);
			article.setStrTitle(String.valueOf(date));
			list.add(article);
		}
		Collections.sort(list, new ArticleClsComparator());
		// Only the first two positions are asserted: the 20th sorts before the 18th. The relative
		// order of the null and "bad" entries in the last two places is left unchecked.
		assertEquals(Arrays.asList("2015-06-20T08:00:00", "2015-06-18T09:30:00"), titles(list).subList(0, 2));
	}

	/** Clicks the menu row of that name, as a user picks from the sliding menu. */
	private static void pick(AHome home, String name) {
		// Rows are matched on CategoryCls names, so every item in this adapter must be a
		// CategoryCls or the cast fails.
		ListAdapter menu = home.categoryList.getAdapter();
		for (int i = 0; i < menu.getCount(); i++) {
			if (((CategoryCls) menu.getItem(i)).getStrCategoryName().equals(name)) {
				// A fresh row view is built with a null convertView, and the click goes to its
				// xtxtvwMenu view rather than through the list's item click.
				menu.getView(i, null, home.categoryList).findViewById(R.id.xtxtvwMenu).performClick();
				return;
			}
		}
		// A name with no matching row fails the test immediately instead of leaving it waiting.
		throw new AssertionError("no menu entry " + name);
	}

	/** Waits until the category list shows 8 rows (page 2 loads as its end comes into view) from first on. */
	private static void settle(AHome home, String first) throws InterruptedException {
		// Besides the row count and first title, the condition also requires that neither
		// load-more nor refresh is still running. This keeps callers from acting while the list is
		// in flux.
		AppFixture.idleUntil(() -> rows(home.simpleNewsList.getAdapter()).size() == 8
				&& rows(home.simpleNewsList.getAdapter()).get(0).equals(first) && !AHome.isLoadingMore(home)
				&& !AHome.isRefreshing(home));
	}

	/** Makes a kept copy tell from the stand-in's answer: "Sports story 1" becomes "Sports kept 1". */
	private static void stale(File kept) throws Exception {
		Path path = kept.toPath();
		// The file is rewritten in place as UTF-8. It must already exist, so the app has to have
		// saved it before this is called.
		Files.write(path, new String(Files.readAllBytes(path), StandardCharsets.UTF_8).replace(" story ", " kept ")
				.getBytes(StandardCharsets.UTF_8));
	}

	private static List<String> sections() {
		List<String> rows = new ArrayList<String>();
		for (String name : new String[] {"World", "Sports", "Business"}) {
			rows.add(name);
			for (int i = 1; i <= 3; i++) {
				rows.add(name + " story " + i);
			}
		}
		return rows;
	}

	/** The adapter's rows: an article's title, a header's category name; header and footer views skipped. */
	private static List<String> rows(ListAdapter adapter) {
		List<String> rows = new ArrayList<String>();
		// A null adapter yields an empty list instead of throwing.
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			Object item = adapter.getItem(i);
			if (item instanceof ArticleCls) {
				rows.add(((ArticleCls) item).getStrTitle());
			} else if (item instanceof CategoryCls) {
				rows.add(((CategoryCls) item).getStrCategoryName());
			}
		}
		return rows;
	}

	private static List<String> titles(List<ArticleCls> articles) {
		List<String> titles = new ArrayList<String>();
		for (ArticleCls article : articles) {
			titles.add(article.getStrTitle());
		}
		return titles;
	}
}
