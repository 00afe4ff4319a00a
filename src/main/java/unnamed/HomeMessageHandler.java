/*
 * Turns three message codes sent to the home activity's handler into parser calls: 3 loads the
 * category list, 2 loads the page count of the current category and 1 loads one page of its
 * articles. Each case sets home.parserMode first and then passes it to the parser. A cached copy
 * is used unless the user is loading more or refreshing. The category id and page number are read
 * from the activity's shared fields at the moment the message is handled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.callaza.news.AHome;
import com.brabelor.newslib.Parser;

/**
 * Handler that loads categories, page counts and articles for the home
 * activity.
 * 
 */
public class HomeMessageHandler extends Handler {

	/** The home activity. */
	final AHome home;

	/**
	 * Constructor.
	 * 
	 * @param home
	 *            The home activity.
	 */
	public HomeMessageHandler(AHome home) {

		this.home = home;
	}

	/** Processes the returned messages. */
	@Override
	public void handleMessage(Message msg) {

		switch (msg.what) {

		// Fetching the categories
		case 3:

			Parser parser = new Parser(home, home);
			// Categories are read offline whenever the parser reports them cached; there is no
			// refresh override here.
			if (parser.isCategoryOffline()) {
				home.parserMode = Parser.ParserData.OFFLINE;
			} else
				home.parserMode = Parser.ParserData.ONLINE;

			parser.parseCategory(NewsAppConstants.CATEGORIES_URL,
					NewsAppConstants.applicationId, home.parserMode);

			break;

		// Fetching pageCount for the current category
		case 2:

			String catPageCountUrl = NewsAppConstants.CATEGORY_PAGE_COUNT_URL
					+ AHome.currentCategoryId;
			parser = new Parser(home, home);

			// Load-more and refresh force an online fetch before the cache is even checked.
			Parser cacheCheckParser = new Parser(home, home);
			if (AHome.isLoadingMore(home)) {
				home.parserMode = Parser.ParserData.ONLINE;
			} else if (AHome.isRefreshing(home)) {

				home.parserMode = Parser.ParserData.ONLINE;
			} else if (cacheCheckParser.isPageCountOffline(AHome.currentCategoryId)) {
				home.parserMode = Parser.ParserData.OFFLINE;
			} else
				home.parserMode = Parser.ParserData.ONLINE;

			parser.parseCategoryPageCount(catPageCountUrl,
					AHome.currentCategoryId, home.parserMode);

			break;

		// Fetching articles for the current category
		case 1:
			// For category id 5 and page 2, the URL ends in 5&pageno=2.
			String url = NewsAppConstants.CATEGORY_DATA_URL
					+ AHome.currentCategoryId + "&pageno="
					+ home.currentPageNumber;

			Parser articleParser = new Parser(home, home);
			if (AHome.isLoadingMore(home)) {
				home.parserMode = Parser.ParserData.ONLINE;
			} else if (AHome.isRefreshing(home)) {
				home.parserMode = Parser.ParserData.ONLINE;
			}

			else if (articleParser.isArticleOffline(AHome.currentCategoryId,
					home.currentPageNumber)) {
				home.parserMode = Parser.ParserData.OFFLINE;
			} else
				home.parserMode = Parser.ParserData.ONLINE;

			articleParser.parseArticle(url, AHome.currentCategoryId,
					home.currentPageNumber, Parser.NewsData.ARTICLES,
					home.parserMode);

			break;
		// Other message codes are ignored.
		default:
			break;
		}
	}
}
