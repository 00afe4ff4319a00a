/*
 * Plain static fields that other classes read and write directly, with no synchronization. The
 * final ones are keys, names and option tables. The others hold changing state such as the mode
 * flags, applicationId and the category name maps.
 */
package unnamed;

import java.util.HashMap;

/**
 * Shared keys, URLs and option tables. Several fields are mutable statics shared across the app.
 */
public class NewsAppConstants {
	public static final String CATEGORY_KEY = "category";
	public static final String PRE_CATEGORY_KEY = "precategory";
	public static final String POSITION_KEY = "position";
	public static final String ARTICLES_LIST_KEY = "ArticlesList";
	public static final String NOTIFICATION_MESSAGE_KEY = "NotificationMessage";
	public static final String THEME_NAME_KEY = "ThemeName", FONT_SIZE_KEY = "FontSize";
	public static final String LANGUAGE_NAME_KEY = "LANGUAGE_NAME";
	public static final String FONT_FILE_AVVAIYAR = "AVVAIYAR.TTF";
	/**
	 * Begins with a slash, ready to be appended to a directory path string.
	 */
	public static final String FOLDER_NAME = "/.Newsline";
	/**
	 * Both maps start out null.
	 */
	public static HashMap<String, String> categoryNames, categoryIds;

	public static final String PLACEHOLDER_ONE = "", PLACEHOLDER_TWO = "";
	public static final String CONNECTIVITY_CHECK_URL = "http://www.google.com";
	//Define the GA id for Analytics
	public static final String ANALYTICS_TRACKING_ID = "UA-00000000-0";
	public static final int PAGE_SIZE = 50;
	public static int applicationId = 18;
	
	/**
	 * Built once at class load, so the query value is applicationId as it was then, 18. Later
	 * changes to applicationId leave this URL as it is.
	 */
	public static String CATEGORIES_URL = "http://newsapi.example/windapi/windapiservice.svc/getcategories?applicationid="
			+ applicationId,
			CATEGORY_DATA_URL = "http://newsapi.example/windapi/windapiservice.svc/getcategorydatapagewise?categoryid=",
			CATEGORY_PAGE_COUNT_URL = "http://newsapi.example/windapi/windapiservice.svc/GetCategoryPageCount?categoryid=";
	/**
	 * Starts true; CategoryRefreshListener sets it to false on a pull to refresh.
	 */
	public static boolean isHomeMode  = true;

	/**
	 * Parallel to LANGUAGE_NAMES_TAMIL: index i in both refers to the same language. Dialog choices
	 * index into this array.
	 */
	public static final String[] LANGUAGE_NAMES = { "Tamil", "English" };
	public static final String[] LANGUAGE_NAMES_TAMIL = { "தமிழ்", "ஆங்கிலம்" };
	/**
	 * Not final, unlike FONT_FILE_AVVAIYAR, so code may swap it at runtime.
	 */
	public static String FONT_FILE_LATHA = "latha.ttf";
	/**
	 * Starts true. Tamil is index 0 of LANGUAGE_NAMES, but nothing here keeps this flag and a
	 * chosen index in step.
	 */
	public static boolean isTamilMode = true;
	/**
	 * Not final, so code may replace the share text at runtime.
	 */
	public static String SHARE_MESSAGE = "Checkout amazing 'Newsline' app at "
			+ "Google Play Store";
	public static String SHARE_LINK = "http://link.example/NewslineAndroid";
	public static String APP_TOKEN = "Newsline1790";
	
	/**
	 * Each table has three entries. Listeners index them with the clicked position, so the options
	 * shown must match this order and count.
	 */
	public static final String[] THEME_NAMES = { "Default", "Sepia",
			"Night Mode" },
			FONT_SIZE_NAMES = { "Small", "Medium", "Large" }, THEME_NAMES_TAMIL = {
					"இயல்புநிலை", "செபியா", "இரவு முறையில்"},
			FONT_SIZE_NAMES_TAMIL = { "சிறிய", "நடுத்தர", "பெரிய" };
	/**
	 * selectedTheme 0 picks "Default" in THEME_NAMES.
	 */
	public static int selectedTheme = 0, DEFAULT_FONT_INDEX = 2;	//default font set to large
	public static String currentCategory = "";
}
