/*
 * About screen built inside the shared frame of ABase. It shows the developer and app descriptions
 * as HTML, turns the menu button into a back button, and puts click listeners on the two logos.
 * showLanguageDialog offers a single-choice language list whose labels and listener depend on the
 * static Tamil-mode flag, preselected from the saved "LANGUAGE_NAME" preference.
 * buildRedirectDialog prepares a Yes/No confirmation for a logo link without showing it. Lifecycle
 * hooks keep AHome.resumed in step with the foreground state and report start and stop to
 * analytics.
 */
package com.callaza.news;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabelor.newslib.helper.AnalyticsHelper;
import com.brabelor.newslib.utilities.Utilities;

import unnamed.AboutDismissListener;
import unnamed.AboutFinishListener;
import unnamed.AboutSelectionConfirmListener;
import unnamed.NewsAppConstants;
import unnamed.LanguageChoiceListener;
import unnamed.LanguageOptionListener;
import unnamed.LogoLinkClickListener;
import unnamed.AppLogoClickListener;
import unnamed.DeveloperLogoClickListener;

public class AAboutUs extends ABase {

	private ImageView developerLogo;
	private ImageView appLogo;

	TextView developerAboutText;

	TextView appAboutText;
	public Utilities utilities;
	/**
	 * Replaced in initAboutViews by the "PreviousCategory" intent extra, which is null when the
	 * launching intent lacks it.
	 */
	String previousCategory = "";
	/**
	 * Null until buildRedirectDialog first runs; that method only builds the dialog and leaves
	 * showing it to its caller.
	 */
	public android.app.AlertDialog.Builder dialogBuilder;
	/**
	 * Static, so one value is shared by every instance of this activity within the process.
	 */
	private static String language;

	public static String getLanguage() {
		return language;
	}

	public static void setLanguage(String lang) {
		language = lang;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ABase.setContentView wraps this layout in the base frame and sets menuButton,
		// categoryTitle and bottomAdView, which the lines below and initAboutViews use.
		setContentView(R.layout.activity_about);
		if (bottomAdView != null) {
			bottomAdView.setVisibility(View.VISIBLE);
		}
		utilities = new Utilities(this);
		initAboutViews();
	}

	private void initAboutViews() {
		categoryTitle.setVisibility(View.VISIBLE);
		if (NewsAppConstants.isTamilMode) {
			// The Tamil title is looked up in AHome.translations using the English resource string
			// as key.
			categoryTitle.setText(AHome.translations.get(getString(R.string.about_us)));
		} else {
			categoryTitle.setText(getString(R.string.about_us));
		}
		previousCategory = getIntent().getStringExtra("PreviousCategory");
		developerAboutText = (TextView) findViewById(R.id.xtxtvwaboutwinjit);
		developerAboutText.setText(Html.fromHtml(getString(R.string.brabelorAbout)));
		appAboutText = (TextView) findViewById(R.id.xtxtvwAboutapp);
		appAboutText.setText(Html.fromHtml(getString(R.string.about_app)));

		developerLogo = (ImageView) findViewById(R.id.ximgvwwinjitlogo);
		appLogo = (ImageView) findViewById(R.id.ximgvwApplogo);

		menuButton.setImageResource(R.drawable.back);

		// Replaces the SlideClickListener that ABase.initViews attached, so the button closes this
		// screen instead of opening the menu.
		menuButton.setOnClickListener(new AboutFinishListener(this));

		appLogo.setOnClickListener(new AppLogoClickListener(this));

		developerLogo.setOnClickListener(new DeveloperLogoClickListener(this));

	}

	public void showLanguageDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		if (NewsAppConstants.isTamilMode) {
			builder.setTitle("\u0b87\u0baf\u0bb2\u0bcd\u0baa\u0bc1\u0ba8\u0bbf\u0bb2\u0bc8 \u0bae\u0bc6\u0bbe\u0bb4\u0bbf \u0ba4\u0bc7\u0bb0\u0bcd\u0bb5\u0bc1:");
		} else {
			builder.setTitle("Select Default Language:");
		}

		builder.setPositiveButton("OK", new AboutSelectionConfirmListener(this));
		if (NewsAppConstants.isTamilMode) {
			// The preselected index comes from preferences; -1 leaves every item unchecked.
			builder.setSingleChoiceItems(NewsAppConstants.LANGUAGE_NAMES_TAMIL, getSelectedLanguageIndex(), new LanguageChoiceListener(this));
			builder.show();
		} else {
			builder.setSingleChoiceItems(NewsAppConstants.LANGUAGE_NAMES, getSelectedLanguageIndex(), new LanguageOptionListener(this));
			builder.show();

		}
	}

	/**
	 * Stored under "LANGUAGE_NAME", the key getSelectedLanguageIndex reads back; commit writes
	 * synchronously.
	 */
	public void saveLanguagePreference(String language) {

		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("LANGUAGE_NAME", language);
		editor.commit();
	}

	/**
	 * Static entry point to the private setTamilMode for code holding an instance.
	 */
	public static void applyLanguage(AAboutUs aboutUs, String language) {
		aboutUs.setTamilMode(language);
	}

	private void setTamilMode(String language) {

		// Null leaves the flag as it was; any other name that is not the Tamil resource string,
		// ignoring case, turns Tamil mode off.
		if (language != null) {
			if (language.equalsIgnoreCase(getString(R.string.tamil))) {
				NewsAppConstants.isTamilMode = true;
			} else {
				NewsAppConstants.isTamilMode = false;
			}
		}
	}

	private int getSelectedLanguageIndex() {

		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		// Unset defaults to LANGUAGE_NAMES[0]; a match with the Tamil resource string gives 0, the
		// English one gives 1, and a value matching neither gives -1.
		String userLanguage = settings.getString("LANGUAGE_NAME", NewsAppConstants.LANGUAGE_NAMES[0]);
		int position = -1;
		if (userLanguage.equalsIgnoreCase(getString(R.string.tamil))) {
			position = 0;
		}
		if (userLanguage.equalsIgnoreCase(getString(R.string.english))) {
			position = 1;
		}

		return position;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Set here and cleared in onPause, so the flag is true only while this screen is in the
		// foreground.
		AHome.resumed = true;
	}

	@Override
	protected void onPause() {
		AHome.resumed = false;
		super.onPause();
	}

	public static void buildRedirectDialogFor(AAboutUs aboutUs, int logoType) {
		aboutUs.buildRedirectDialog(logoType);
	}

	private void buildRedirectDialog(int logoType) {
		dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setTitle(getResources().getString(R.string.app_name));
		String message = "";
		// Type 1 picks the first message and any other value the second; the Yes listener gets the
		// same logoType.
		if (logoType == 1) {
			message = "Redirecting to www.news-site.example\nDo you want to continue?";
		} else {
			message = "Redirecting to developer.example\nDo you want to continue?";
		}
		dialogBuilder.setMessage(message);
		dialogBuilder.setPositiveButton("Yes", new LogoLinkClickListener(this, logoType));
		dialogBuilder.setNegativeButton("No", new AboutDismissListener(this));
	}

	@Override
	public void onBackPressed() {
		// Finishes directly, skipping the menu handling and exit confirmation of
		// ABase.onBackPressed.
		finish();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Each onStart report is matched by an onStop report with the same screen name.
		AnalyticsHelper.getInstance(this).onStart("UA-00000000-0", "About Us Activity");
	}

	@Override
	public void onStop() {
		super.onStop();
		AnalyticsHelper.getInstance(this).onStop("About Us Activity");
	}

}
