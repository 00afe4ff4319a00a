/*
 * Base activity whose setContentView wraps each screen's layout in a shared frame with a title
 * bar, sliding category menu, bottom ad and themed background. After inflating the frame it reads
 * the screen size and loads the ad. It then sizes the sliding menu to 65% of the screen width,
 * binds the static category list and applies the theme saved in preferences, which onResume
 * applies again. Back closes an open menu, or else asks to confirm exit. The news parsing
 * callbacks do nothing here except the category result, which is posted to the UI thread as a
 * CategoryLoadTask.
 */
package com.callaza.news;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.slidinglayer.SlidingLayer;
import com.brabelor.newslib.Parser.NewsData;
import com.brabelor.newslib.helper.NewsParsingProcess;
import com.brabelor.newslib.template.CategoryCls;
import com.brabelor.newslib.template.PageCountCls;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AdFailureListener;
import unnamed.NewsAppConstants;
import unnamed.CategoryLoadTask;
import unnamed.BaseDismissListener;
import unnamed.ExitConfirmListener;
import unnamed.SlideClickListener;
import unnamed.SlideMenuAdapter;
import unnamed.ValueCallback;

public class ABase extends Activity implements ValueCallback, NewsParsingProcess {

	public Context activityContext;
	public LayoutInflater inflater;
	ImageView menuButton;

	SlidingLayer slidingLayer;
	RelativeLayout childViewsContainer;
	RelativeLayout secondaryLayout;
	RelativeLayout baseParent;
	/**
	 * Static, so it holds the font loaded by whichever instance last ran initViews and is shared
	 * by all.
	 */
	public static Typeface appTypeface;
	/**
	 * Static and overwritten by readScreenSize on each setContentView; screenWidth sets the menu
	 * width.
	 */
	public static int screenHeight;
	android.app.AlertDialog.Builder exitDialogBuilder;
	/**
	 * Static and shared by every activity; buildDefaultCategories appends to it, so entries
	 * persist from screen to screen.
	 */
	public static ArrayList<CategoryCls> categories = new ArrayList<CategoryCls>();
	public SlideMenuAdapter categoryAdapter;
	/**
	 * Fixed menu entries are appended only while the list holds at most this many items; with 0,
	 * only an empty list gets them.
	 */
	public static int minimumCategoryCount = 0;
	ListView categoryList;
	public TextView categoryTitle;
	public static int screenWidth;
	public boolean isReady = false;
	/**
	 * Replaced from preferences each time applyTheme runs.
	 */
	public String themeName = NewsAppConstants.THEME_NAMES[0];
	RelativeLayout titleBar;
	Boolean isFirstLoad = false;
	private Pattern tagPattern = Pattern.compile("<.+?>");
	AdView topAdView;
	public AdView bottomAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			// The inflater must exist before setContentView runs, so subclasses call
			// super.onCreate first.
			this.inflater = LayoutInflater.from(this);
			activityContext = this;
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	// Wraps the given layout inside the common base layout
	@Override
	public void setContentView(int layoutResID) {
		try {
			// The base layout becomes the activity content, and layoutResID is inflated into
			// xrellayChildViews inside it.
			super.setContentView(R.layout.activity_base);

			titleBar = (RelativeLayout) findViewById(R.id.xrellaytitlebar);
			childViewsContainer = (RelativeLayout) findViewById(R.id.xrellayChildViews);
			childViewsContainer.addView(inflater.inflate(layoutResID, null));
			// Screen size must be read before initViews, which sizes the sliding layer from
			// screenWidth.
			readScreenSize();
			initViews();

		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	public void initViews() {
		// Runs first so bottomAdView is assigned by the time subclasses check it after
		// setContentView.
		loadAds();
		baseParent = (RelativeLayout) findViewById(R.id.xrellayBaseParent);

		ABase.appTypeface = Typeface.createFromAsset(getAssets(), "AVVAIYAR.TTF");
		menuButton = (ImageView) findViewById(R.id.ximgvwmenubutton);
		categoryTitle = (TextView) findViewById(R.id.xtxtvwCategoryTitle);
		slidingLayer = (SlidingLayer) findViewById(R.id.slidingLayer);
		// A 1080-pixel-wide screen gives a 702-pixel menu, (int)(1080 * 0.65).
		RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams((int) (screenWidth * 0.65), RelativeLayout.LayoutParams.MATCH_PARENT);

		rl.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

		slidingLayer.setOffsetWidth(40);
		slidingLayer.setLayoutParams(rl);

		categoryList = (ListView) findViewById(R.id.xlstvwCategory);
		// The list is bound only when it already holds categories.
		if (categories != null && categories.size() > 0) {
			buildDefaultCategories();
		}

		// Subclasses may replace this listener after setContentView returns.
		menuButton.setOnClickListener(new SlideClickListener(this));

		// Needs baseParent and childViewsContainer, both found earlier in this call chain.
		applyTheme();
	}

	public static Boolean getBooleanPreference(String name, Context context) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

		// Returns true for any key that has never been stored.
		return preferences.getBoolean(name, true);

	}

	public static void setBooleanPreference(String name, Context context, Boolean ischecked) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(name, ischecked);
		// Commit writes synchronously before returning.
		editor.commit();

	}

	private void loadAds() {
		bottomAdView = (AdView) findViewById(R.id.adView2);

		// A default request with no extra options; failures are reported to AdFailureListener.
		AdRequest adRequest = new AdRequest.Builder().build();
		bottomAdView.loadAd(adRequest);
		bottomAdView.setAdListener(new AdFailureListener(this));
	}

	/**
	 * Null or empty input comes back unchanged; otherwise each shortest "<...>" span is removed.
	 */
	public String stripTags(String html) {
		if (html == null || html.length() == 0) {
			return html;
		}
		Matcher matcher = tagPattern.matcher(html);
		return matcher.replaceAll("");

	}

	@SuppressWarnings("deprecation")
	private void readScreenSize() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
	}

	/**
	 * Saves under "ThemeName", the key applyTheme reads, then reapplies at once.
	 */
	public void setThemeName(String name) {

		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("ThemeName", name);
		editor.commit();

		applyTheme();

	}

	public void applyTheme() {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		if (NewsAppConstants.isTamilMode) {
			// In Tamil mode the default comes from THEME_NAMES_TAMIL[0]. getBackgroundColor matches
			// both the English and the Tamil names.
			themeName = preferences.getString("ThemeName", NewsAppConstants.THEME_NAMES_TAMIL[0]);
		} else {
			themeName = preferences.getString("ThemeName", NewsAppConstants.THEME_NAMES[0]);
		}
		baseParent.setBackgroundResource(getBackgroundColor());
		childViewsContainer.setBackgroundResource(getBackgroundColor());
	}

	private int getCircleDrawable() {
		int color = R.drawable.theme_circle_white;
		// The checks are independent and at most one name can match; any other name keeps the
		// white circle.
		if (themeName.equalsIgnoreCase("Night Mode")) {
			color = R.drawable.theme_circle_gray;
		}
		if (themeName.equalsIgnoreCase("Default")) {
			color = R.drawable.theme_circle_white;
		}
		if (themeName.equalsIgnoreCase("Sepia")) {
			color = R.drawable.theme_circle_sepia;
		}

		return color;

	}

	public int getThemeColor() {
		// Any name other than "Night Mode" and "Sepia", ignoring case, yields gray_bottom.
		int color = R.color.gray_bottom;
		if (themeName.equalsIgnoreCase("Night Mode")) {
			color = R.color.base_gray;
		}
		if (themeName.equalsIgnoreCase("Default")) {
			color = R.color.gray_bottom;
		}
		if (themeName.equalsIgnoreCase("Sepia")) {
			color = R.color.base_sepia;
		}
		return color;

	}

	// Theme names are matched in English and in Tamil
	public int getBackgroundColor() {
		// Returns a resource id for setBackgroundResource; a name matching none of the six falls
		// back to white rather than back_white.
		int color = R.color.white;
		if (themeName.equalsIgnoreCase("Night Mode")) {
			color = R.color.back_gray;
		}
		if (themeName.equalsIgnoreCase("Default")) {
			color = R.color.back_white;
		}
		if (themeName.equalsIgnoreCase("Sepia")) {
			color = R.color.back_sepia;
		}
		if (themeName.equalsIgnoreCase("\u0b87\u0baf\u0bb2\u0bcd\u0baa\u0bc1\u0ba8\u0bbf\u0bb2\u0bc8")) {
			color = R.color.back_white;
		}
		if (themeName.equalsIgnoreCase("\u0b87\u0bb0\u0bb5\u0bc1 \u0bae\u0bc1\u0bb1\u0bc8\u0baf\u0bbf\u0bb2\u0bcd")) {
			color = R.color.back_gray;
		}
		if (themeName.equalsIgnoreCase("\u0b9a\u0bc6\u0baa\u0bbf\u0baf\u0bbe")) {
			color = R.color.back_sepia;
		}

		return color;

	}

	/**
	 * Static entry point to the private buildDefaultCategories.
	 */
	public static void refreshCategories(ABase base) {
		base.buildDefaultCategories();
	}

	// Appends the fixed menu entries and binds the category list
	private void buildDefaultCategories() {
		// With an empty list and minimum 0, the two entries (ids and display orders 3 and 7) are
		// appended, and later calls skip this block because the size is then 2.
		if (categories.size() <= minimumCategoryCount) {

			CategoryCls favouritesCls = new CategoryCls();
			favouritesCls.setiCategoryId(3);
			favouritesCls.setiDisplayOrder(3);
			favouritesCls.setStrCategoryName(getString(R.string.favourites));
			categories.add(favouritesCls);

			CategoryCls settingsCls = new CategoryCls();
			settingsCls.setiCategoryId(7);
			settingsCls.setiDisplayOrder(7);
			settingsCls.setStrCategoryName(getString(R.string.settings));
			categories.add(settingsCls);

		}
		if (categories != null && categories.size() > 0) {

			// A new adapter is created on each call, with this activity registered as its
			// listener.
			categoryAdapter = new SlideMenuAdapter(categories, this, LayoutInflater.from(this));
			categoryAdapter.setListener(this);
			categoryList.setAdapter(categoryAdapter);

		}
	}

	public void Slide(View v) {

		// Toggles the menu with animation in either direction.
		if (!slidingLayer.isOpened()) {
			slidingLayer.openLayer(true);

		} else {
			slidingLayer.closeLayer(true);

		}

	}

	@Override
	public void OnErrorOccured(String errorMessage) {
	}

	@Override
	public void onValue(String value, int position) {

	}

	private void buildExitDialog() {
		// A new builder is made on each back press while the menu is closed.
		exitDialogBuilder = new AlertDialog.Builder(this);
		exitDialogBuilder.setTitle("Confirm Exit");
		exitDialogBuilder.setMessage("Are you sure you want to exit?");
		exitDialogBuilder.setPositiveButton("Yes. Exit", new ExitConfirmListener(this));
		exitDialogBuilder.setNegativeButton("No. Continue", new BaseDismissListener(this));
	}

	@Override
	protected void onResume() {
		// Theme is reapplied before super.onResume, so a change saved on another screen shows on
		// return.
		applyTheme();
		super.onResume();
	}

	@Override
	public void onBackPressed() {
		// An open menu is closed first; only with it closed does back ask to exit.
		if (!slidingLayer.isOpened()) {
			buildExitDialog();
			exitDialogBuilder.show();
		} else {
			slidingLayer.closeLayer(true);
		}
	}

	@Override
	public void OnParsingArticlesCompleted(ArrayList<?> arrData, int iTotalArticlesCount, int iCategoryId, NewsData data) {

	}

	@Override
	public void OnParsingPageCountCompleted(ArrayList<PageCountCls> arrOfPages) {

	}

	@Override
	public void OnParsingCategoryCompleted(ArrayList<CategoryCls> arrCategories) {
		// This makes CategoryLoadTask run on the UI thread, whichever thread reports the parse. If
		// the caller is already on the UI thread, it runs at once.
		runOnUiThread(new CategoryLoadTask(this, arrCategories));
	}

}
