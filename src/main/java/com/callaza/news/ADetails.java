/*
 * Shows a category's articles as swipeable pages, one article per page, with favourite, share,
 * font-size and theme controls over them. onCreate picks the article list from AHome's static
 * lists by the category extra and parses three text sizes from dimension resources. It then builds
 * the pager and reapplies the theme and font size, each of which resets the pager to
 * currentPosition. ArticlePagerAdapter calls back into bindArticleView to fill each page, and
 * onPageSelected keeps currentPosition and the favourite icon in step with the visible page. Font
 * and theme choices live in default SharedPreferences under "FontSize" and "ThemeName" and are
 * read back on every apply.
 */
package com.callaza.news;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.text.Html;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.brabelor.newslib.helper.AnalyticsHelper;
import com.brabelor.newslib.helper.DatabaseHelper_Favourites;
import com.brabelor.newslib.template.ArticleCls;
import com.brabelor.newslib.utilities.Utilities;

import java.util.ArrayList;

import unnamed.NewsAppConstants;
import unnamed.ArticlePagerAdapter;
import unnamed.BackClickListener;
import unnamed.DetailsChromeClient;
import unnamed.DetailsDismissListener;
import unnamed.FontSizeChoiceListener;
import unnamed.TamilFontSizeChoiceListener;
import unnamed.DetailsWebViewClient;
import unnamed.FavouriteClickListener;
import unnamed.TamilThemeChoiceListener;
import unnamed.FontClickListener;
import unnamed.ThemeConfirmListener;
import unnamed.FontSizeConfirmListener;
import unnamed.ShareClickListener;
import unnamed.ThemeChoiceListener;
import unnamed.ThemeClickListener;

public class ADetails extends ABase implements OnPageChangeListener {

	LinearLayout shareBar;
	public ImageView favImage, shareImage;
	ImageView themeImage, fontImage;
	RelativeLayout detailsParent;
	ArticlePagerAdapter pagerAdapter ;
	Intent intent;
	Typeface typeface;
	public Context context;
	public ArrayList<ArticleCls> articles;
	public String category;
	String precategory;
	public boolean isFavourite = false;
	public int articleCount;
	/**
	 * Body text size in the units parsed from the dimension resources; titles use it plus 2, and
	 * the WebView's default font size uses it as is.
	 */
	public int textSize;
	private int currentPosition = 0;
	int smallTextSize, mediumTextSize, largeTextSize, spareIndex = 0,
			spareLimit = 3;
	InterstitialAd adInterstitial;

	private ViewPager viewPager;

	private WebSettings webSettings;
	private DatabaseHelper_Favourites favouritesHelper;
	/**
	 * Starts as the first configured size name and is overwritten from preferences by
	 * applyFontSize and getFontSizeIndex.
	 */
	public String fontSize = NewsAppConstants.FONT_SIZE_NAMES[0];
	/**
	 * Set once the font dialog is shown and cleared again by applyFontSize.
	 */
	boolean fontDialogOpen = false;
	/**
	 * Raised by applyTheme and applyFontSize and lowered only at the end of onPageSelected.
	 */
	public boolean refreshing = false;

	// Static accessors used by the page listeners and the adapter
	public static void setWebSettings(ADetails details, WebSettings settings) {
		details.webSettings = settings;
	}

	public static WebSettings getWebSettings(ADetails details) {
		return details.webSettings;
	}

	public static ViewPager getViewPager(ADetails details) {
		return details.viewPager;
	}

	/**
	 * Returns the index last recorded by onPageSelected, or the Home-mode adjusted index set in
	 * initDetailsViews.
	 */
	public static int getCurrentPosition(ADetails details) {
		return details.currentPosition;
	}

	public static DatabaseHelper_Favourites getFavouritesHelper(ADetails details) {
		return details.favouritesHelper;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.activity_details);
		context = this;

		// Show BottomAdView
		if (bottomAdView != null) {
			bottomAdView.setVisibility(View.VISIBLE);

		}

		Intent intent = getIntent();
		// A missing extra opens the first article.
		currentPosition = intent.getIntExtra("position", 0);

		slidingLayer.setSlidingEnabled(false);
		slidingLayer.setSlidingFromShadowEnabled(false);

		category = getIntent().getStringExtra("category");
		precategory = getIntent().getStringExtra("precategory");

		if (!NewsAppConstants.isTamilMode) {
			categoryTitle.setText(category);
		} else {
			// In Tamil mode the title is looked up in AHome.translations with the English category
			// name as key.
			String translatedCategory = AHome.translations.get(category);
			categoryTitle.setText(translatedCategory);
		}

		// Text sizes
		String text_size = getString(R.dimen.small_text);
		String substring = text_size.substring(0, text_size.length() - 3);
		textSize = (int) (Float.parseFloat(substring));
		// textSize starts at the small size; applyFontSize below replaces it with the size saved
		// in preferences.
		smallTextSize = (int) (Float.parseFloat(substring));

		text_size = getString(R.dimen.medium_text);
		substring = text_size.substring(0, text_size.length() - 3);
		mediumTextSize = (int) (Float.parseFloat(substring));

		text_size = getString(R.dimen.large_text);
		substring = text_size.substring(0, text_size.length() - 3);
		largeTextSize = (int) (Float.parseFloat(substring));

		// Must run first: applyTheme and applyFontSize both use viewPager, detailsParent, shareBar
		// and pagerAdapter, which are created here.
		initDetailsViews();


		applyTheme();
		applyFontSize();

		onViewsReady();

		// Track Details view event
		AnalyticsHelper.getInstance(this).TrackEvent(category,
				"Detail article viewed", category, null);

	}

	private void onViewsReady() {
	}

	private void showHelpDialog(String message) {
		// Use the Builder class for convenient dialog construction
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Help");
		builder.setMessage(message)
				.setPositiveButton("OK", new DetailsDismissListener(this));
		// Show the AlertDialog
		builder.show();
	}

	private void initDetailsViews() {
		typeface = Typeface.createFromAsset(getAssets(), "AVVAIYAR.TTF");
		// Any failure during setup is only printed, and the activity continues with whatever
		// fields were set before it.
		try {

			menuButton.setImageResource(R.drawable.back);
			menuButton.setOnClickListener(new BackClickListener(this));

			if (category.equalsIgnoreCase("Local")) {

				// Home mode: a tap on the home pager, over its Local articles; otherwise a row of
				// the Local list, which holds every page loaded.
				articles = NewsAppConstants.isHomeMode ? AHome.localArticles : AHome.articles;

				// This replaces the title set in onCreate: home mode shows "Home", otherwise
				// "Local", each translated in Tamil mode.
				if (NewsAppConstants.isHomeMode) {
					if (!NewsAppConstants.isTamilMode) {
						categoryTitle.setText("Home");
					} else {
						String translatedCategory = AHome.translations
								.get("Home");
						categoryTitle.setText(translatedCategory);
					}
				} else {
					if (!NewsAppConstants.isTamilMode) {
						categoryTitle.setText("Local");
					} else {
						String translatedCategory = AHome.translations
								.get("Local");
						categoryTitle.setText(translatedCategory);
					}
				}

			} else if (category.equalsIgnoreCase("Home")) {
				// Only ArticleCls entries of AHome.displayItems are kept, so the tapped position,
				// which indexes displayItems, is remapped into this shorter list below.
				articles = new ArrayList<>();
				for (int i = 0; i < AHome.displayItems.size(); i++) {
					Object obj = AHome.displayItems.get(i);
					if (obj instanceof ArticleCls) {
						articles.add((ArticleCls) obj);
					}
				}
				
				// Positions 3 to 6 drop by one and 7 to 10 by two; for example a tap on position 8
				// opens article 6, while 0 to 2 and 11 upward pass through unchanged.
				if(currentPosition > 2 && currentPosition < 7){
					currentPosition -=1;
				}else if(currentPosition > 6 && currentPosition < 11){
					currentPosition -=2;
				}

			} else {
				articles = AHome.articles;
			}
			articleCount = articles.size();

			// Must exist before onPageSelected at the end of this method looks up the current
			// article.
			favouritesHelper = new DatabaseHelper_Favourites(this);

			viewPager = (ViewPager) findViewById(R.id.viewPager);
			shareBar = (LinearLayout) findViewById(R.id.xlinlaySharebar);
			favImage = ((ImageView) findViewById(R.id.ximgvwFav));
			fontImage = (ImageView) findViewById(R.id.ximgvwFont);
			shareImage = (ImageView) findViewById(R.id.ximgvwShare);
			themeImage = (ImageView) findViewById(R.id.ximgvwTheme);
			detailsParent = (RelativeLayout) findViewById(R.id.xrellayDetailsParent);

			shareBar.setVisibility(View.VISIBLE);

			favImage.setOnClickListener(new FavouriteClickListener(this));

			fontImage.setOnClickListener(new FontClickListener(this));

			themeImage.setOnClickListener(new ThemeClickListener(this));

			pagerAdapter = new ArticlePagerAdapter(this);

			viewPager.setAdapter(pagerAdapter);
			// The page change listener is only registered after this jump, so onPageSelected is
			// called by hand afterwards to set the favourite icon for the opening page.
			viewPager.setCurrentItem(currentPosition, true);
			// Keeps one page on each side of the visible one bound in advance.
			viewPager.setOffscreenPageLimit(1);
			viewPager.refreshDrawableState();
			viewPager.setOnPageChangeListener(this);

			onPageSelected(currentPosition);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * The choice listener and the OK listener are separate, and the preselected row comes from
	 * getThemeIndex, which also reloads themeName from preferences.
	 */
	public void showThemeDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		if (!NewsAppConstants.isTamilMode) {
			builder.setTitle("Select Theme");
		} else {
			builder.setTitle("தேர்ந்தெடு");
		}

		builder.setPositiveButton("OK", new ThemeConfirmListener(this));

		if (NewsAppConstants.isTamilMode) {
			builder.setSingleChoiceItems(NewsAppConstants.THEME_NAMES_TAMIL,
					getThemeIndex(),
					new TamilThemeChoiceListener(this));
		} else {
			builder.setSingleChoiceItems(NewsAppConstants.THEME_NAMES,
					getThemeIndex(), new ThemeChoiceListener(this));
		}

		builder.show();
	}

	/**
	 * The preselected row comes from getFontSizeIndex, which also reloads fontSize from
	 * preferences.
	 */
	public void showFontDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		if (!NewsAppConstants.isTamilMode) {
			builder.setTitle("Select Font");
		} else {
			builder.setTitle("எழுத்துரு தேர்வு");
		}

		builder.setPositiveButton("OK", new FontSizeConfirmListener(this));

		if (NewsAppConstants.isTamilMode) {
			builder.setSingleChoiceItems(NewsAppConstants.FONT_SIZE_NAMES_TAMIL,
					getFontSizeIndex(),
					new TamilFontSizeChoiceListener(this));
		} else {
			builder.setSingleChoiceItems(NewsAppConstants.FONT_SIZE_NAMES,
					getFontSizeIndex(),
					new FontSizeChoiceListener(this));
		}

		builder.show();
		fontDialogOpen = true;
	}

	/**
	 * commit writes synchronously, so the applyFontSize call right after reads the new name back
	 * from preferences.
	 */
	public void saveFontSize(String sizeName) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("FontSize", sizeName);
		editor.commit();
		applyFontSize();
	}

	/**
	 * A fresh adapter is set so every page is rebound with the new textSize; the pager then
	 * returns to currentPosition, and onPageSelected lowers refreshing.
	 */
	private void applyFontSize() {
		refreshing = true;
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		fontSize = prefs.getString("FontSize",
				NewsAppConstants.FONT_SIZE_NAMES[0]);
		textSize = getTextSizeForFont();

		pagerAdapter = new ArticlePagerAdapter(this);

		viewPager.setAdapter(pagerAdapter);
		viewPager.setCurrentItem(currentPosition, true);
		viewPager.setOffscreenPageLimit(1);
		viewPager.refreshDrawableState();
		viewPager.setOnPageChangeListener(this);

		onPageSelected(currentPosition);
		fontDialogOpen = false;
	}

	/**
	 * Accepts either the English or the Tamil name of a size; any name matching none of them falls
	 * back to the small size.
	 */
	private int getTextSizeForFont() {
		int textSize = smallTextSize;
		if (fontSize.equalsIgnoreCase("Small")
				|| fontSize.equalsIgnoreCase("சிறிய")) {
			textSize = smallTextSize;
		}
		if (fontSize.equalsIgnoreCase("Medium")
				|| fontSize.equalsIgnoreCase("நடுத்தர")) {
			textSize = mediumTextSize;
		}
		if (fontSize.equalsIgnoreCase("Large")
				|| fontSize.equalsIgnoreCase("பெரிய")) {
			textSize = largeTextSize;
		}
		return textSize;
	}

	/**
	 * Maps the saved size name to its dialog row, 0 for small, 1 for medium and 2 for large, with
	 * 0 for an unknown name.
	 */
	private int getFontSizeIndex() {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		fontSize = prefs.getString("FontSize",
				NewsAppConstants.FONT_SIZE_NAMES[0]);
		int position = 0;

		if (fontSize.equalsIgnoreCase("Small")
				|| fontSize.equalsIgnoreCase("சிறிய")) {
			position = 0;
		}
		if (fontSize.equalsIgnoreCase("Medium")
				|| fontSize.equalsIgnoreCase("நடுத்தர")) {
			position = 1;
		}
		if (fontSize.equalsIgnoreCase("Large")
				|| fontSize.equalsIgnoreCase("பெரிய")) {
			position = 2;
		}
		return position;
	}

	/**
	 * Maps the saved theme name to its dialog row, 0 for default, 1 for sepia and 2 for night
	 * mode, with 0 for an unknown name; it also refreshes the themeName field.
	 */
	private int getThemeIndex() {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		themeName = prefs.getString("ThemeName",
				NewsAppConstants.THEME_NAMES[0]);
		int position = 0;

		if (themeName.equalsIgnoreCase("Default")
				|| themeName.equalsIgnoreCase("இயல்புநிலை")) {
			position = 0;
		}
		if (themeName.equalsIgnoreCase("Sepia")
				|| themeName.equalsIgnoreCase("செபியா")) {
			position = 1;
		}
		if (themeName.equalsIgnoreCase("Night Mode")
				|| themeName.equalsIgnoreCase("இரவு முறையில்")) {
			position = 2;
		}
		return position;
	}

	/**
	 * Reassigning the same adapter makes the pager rebuild its pages under the new colours. Unlike
	 * applyFontSize this never calls onPageSelected, so refreshing stays raised until a page is
	 * selected; in onCreate the applyFontSize that follows lowers it.
	 */
	public void applyTheme() {
		refreshing = true;
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		themeName = prefs.getString("ThemeName",
				NewsAppConstants.THEME_NAMES[0]);

		detailsParent.setBackgroundResource(getBackgroundColor());
		shareBar.setBackgroundResource(getThemeColor());

		viewPager.setAdapter(pagerAdapter);
		viewPager.setCurrentItem(currentPosition, true);
	}

	@Override
	public void onValue(String categoryName, int position) {
		if (categoryName.equalsIgnoreCase(getString(R.string.about_us))) {
			setResult(5, new Intent());
			finish();
		} else {
			Intent detailsIntent = new Intent();
			detailsIntent.putExtra("category", categoryName);
			detailsIntent.putExtra("precategory", precategory);
			detailsIntent.putExtra("showads", false);
			setResult(4, detailsIntent);
			finish();
		}
		AnalyticsHelper.getInstance(this).TrackEvent("Details Activity",
				"Slider Menu", "Slider Menu Clicked - " + categoryName, null);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A result 4 from a child screen is passed up one more level through onValue, with its
		// category also stored here.
		if (resultCode == 4) {
			category = data.getExtras().getString("category");
			onValue(category, 0);
		}
	}

	@Override
	public void onBackPressed() {
		// Leaving a Favourites view returns result 2 with the category, so the caller can tell the
		// favourites screen was left; every other category closes with no result.
		if (category
				.equalsIgnoreCase(getString(R.string.favourites))) {
			Intent detailsIntent = new Intent();
			detailsIntent.putExtra("category", category);
			setResult(2, detailsIntent);
			finish();
		} else {
			finish();
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		AnalyticsHelper.getInstance(this).TrackEvent(category,
				"Detail article viewed", category, null);

		currentPosition = position;
		// A non-null lookup of the article's app link ID in the favourites database means the
		// article is saved, and the icon follows that state.
		String articleId = articles.get(currentPosition).getStrAppLinkID();
		if (favouritesHelper.getNews(articleId) != null) {
			isFavourite = true;
		} else {
			isFavourite = false;
		}

		if (isFavourite) {
			favImage.setImageResource(R.drawable.add_to_fav_selected);
		} else {
			favImage.setImageResource(R.drawable.add_to_fav_normal);
		}
		refreshing = false;
	}

	/**
	 * Called by the pager adapter for each page, with the page's root view and its index into
	 * articles.
	 */
	public void bindArticleView(View rootView, final int position) {
		try {
			TextView txtvwTitle = (TextView) rootView
					.findViewById(R.id.xtxtvwTitle);
			TextView txtvwPublishedDate = (TextView) rootView
					.findViewById(R.id.xtxtvwDate);
			TextView txtvwCategory = (TextView) rootView
					.findViewById(R.id.xtxtvwAuthor);

			WebView webView = (WebView) rootView
					.findViewById(R.id.xwebvwDesc);

			String title;

			// Three rounds of HTML unescaping turn entities escaped up to three times into plain
			// text, for example "&amp;amp;amp;" to "&amp;amp;", then "&amp;", then "&"; stripTags
			// then removes any tags left over.
			title = Html.fromHtml(Html.fromHtml(Html.fromHtml(articles.get(position).getStrTitle()).toString()).toString()).toString();

			title = stripTags(title);
			txtvwTitle.setText(title);
			txtvwTitle.setTypeface(appTypeface);

			txtvwTitle.setLineSpacing(1f, 1.2f);
			// Titles are drawn two units larger than the body text.
			txtvwTitle.setTextSize(textSize + 2);

			String strPubDate = articles.get(position).getStrPubDate();
			// A missing date is formatted as an empty string.
			txtvwPublishedDate.setText(Utilities.formatDate(strPubDate == null ? "" : strPubDate));
			txtvwCategory.setText(category);

			shareImage.setVisibility(View.VISIBLE);
			// The share button belongs to the activity, not to a page, so its listener is set
			// again every time a page is bound.
			shareImage.setOnClickListener(new ShareClickListener(this));

			// Content is unescaped once, then anchor and iframe tags are removed, so links render
			// as plain text.
			String message = Html.fromHtml(articles.get(position).getStrContent()).toString().replaceAll("</?a[^>]*>", "");
			message = message.replaceAll("</?iframe[^>]*>", "");
			message = message.replaceAll("iframe src=\"//www", "iframe src=\"http://www");
			
			webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

			webView.setFocusableInTouchMode(true);
			webView.setFocusable(false);
			webView.setTag(position);

			// Get the web view settings instance
			webSettings = webView.getSettings();
			
			// The feed's markup is shown as it is, so no script in it may run
			webSettings.setJavaScriptEnabled(false);
			webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

			// The CSS below sets body text to font-size medium, which follows this default size,
			// so textSize controls body text.
			webSettings.setDefaultFontSize(textSize);
			webView.setBackgroundColor(Color.TRANSPARENT);

			int screensize = (int) (screenWidth * 0.45);

			String css = " img {" + "max-width: auto; " + "height: auto;" + "}";

			css += " @font-face {" + "font-family: MyFont;"
					+ "src: url(\"file:///android_asset/"
					+ NewsAppConstants.FONT_FILE_LATHA + "\")}";

			css += "body {" +
					"font-family: MyFont;" + "font-size: medium;"
					+ "line-height: 150%" + "}";

			String html = "<html><head><style >" + css + "</style></head><body>"
					+ "<span class=\"phon\">" + message + "</span>"
					+ "</body></html>";

			webView.loadDataWithBaseURL("file:///android_asset/", html,
					"text/html", "UTF-8", "about:blank");

			webView.setWebChromeClient(new DetailsChromeClient(this));

			webView.setWebViewClient(new DetailsWebViewClient(this));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Static entry point for classes outside this activity to reach the private hideEmbedControls.
	 */
	public static String adjustEmbedUrl(ADetails details, String frameHtml) {
		return details.hideEmbedControls(frameHtml);
	}

	private String hideEmbedControls(String message) {
		String embedPrefix = "www.youtube.com/embed/";
		int frameStart = 0, frameEnd = 0;
		frameStart = message.indexOf(embedPrefix);
		if (frameStart >= 0) {
			frameEnd = message.indexOf("\"", frameStart);
			if (frameEnd >= 0) {
				message = message.substring(0, frameEnd)
						+ "?controls=0&showinfo=0"
						+ message.substring(frameEnd);
			}
		}
		
		return message;
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// Opens an analytics session named "Details Activity", which onStop closes before
		// super.onStop.
		AnalyticsHelper.getInstance(this).onStart(
				"UA-00000000-0", "Details Activity");
	}

	@Override
	protected void onStop() {
		AnalyticsHelper.getInstance(this).onStop("Details Activity");
		super.onStop();
	}

	@Override
	protected void onResume() {
		// AHome.resumed is true while this screen is in the foreground and is cleared again in
		// onPause.
		AHome.resumed = true;
		super.onResume();
	}

	@Override
	protected void onPause() {
		AHome.resumed = false;
		super.onPause();
	}
	
}
