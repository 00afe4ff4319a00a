/*
 * Settings screen for changing the display language, opening user registration and About Us. It
 * reads the saved LANGUAGE_NAME preference to choose Tamil or English labels and sets the app-wide
 * NewsAppConstants.isTamilMode flag, which also picks the language dialog's title and item list.
 * showLanguageDialog, saveLanguage and the static applyLanguage can be called from outside the
 * class to drive a language change. The registration row is hidden once the UserRegistration
 * preference is true, and this is rechecked on every resume.
 */
package com.callaza.news;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.NewsAppConstants;
import unnamed.ChangeLanguageClickListener;
import unnamed.SettingsCloseListener;
import unnamed.RegisterClickListener;
import unnamed.AboutUsClickListener;
import unnamed.LanguageConfirmListener;
import unnamed.ItemPickListener;
import unnamed.ItemPickAltListener;

/**
 * categoryTitle and menuButton, used below but not declared here, are inherited from ABase.
 */
public class SettingsAct extends ABase {

	LinearLayout userRegistrationLayout;
	LinearLayout aboutUsLayout;
	RelativeLayout changeLanguageLayout;
	View registrationDivider;
	TextView changeLanguageText;
	TextView aboutUsText;
	TextView userRegistrationText;
	/**
	 * Set in onCreate before any text update, because updateLanguageTexts resolves R.string.tamil
	 * through it.
	 */
	Context context;
	/**
	 * Keeps its previous value if reading the preference throws.
	 */
	private boolean userRegistered=false;
	/**
	 * Static, so one value is shared by all instances and outlives this screen.
	 */
	private static String languageName;

	public static String getLanguageName() {
		return languageName;
	}
	public static void setLanguageName(String l) {
		languageName = l;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings_screen);
		// Both assignments must precede initSettingsViews, which reads context through
		// updateLanguageTexts and registrationDivider through updateRegistrationVisibility.
		context = this;
		registrationDivider = findViewById(R.id.xvw1);
		initSettingsViews();
	}

	private void initSettingsViews() {
		// This title is overwritten a few lines later by updateLanguageTexts, which decides from
		// the saved preference rather than the current flag.
		if (NewsAppConstants.isTamilMode){
			categoryTitle.setText(AHome.translations.get("Settings"));
		} else {
			categoryTitle.setText("Settings");
		}

		changeLanguageLayout = (RelativeLayout) findViewById(R.id.xlinlayChangeLanguage);
		userRegistrationLayout = (LinearLayout) findViewById(R.id.xlinlayUserRegistration);
		aboutUsLayout = (LinearLayout) findViewById(R.id.xlinlayaboutus);

		changeLanguageText = (TextView) findViewById(R.id.xtxtvwChangeLang);
		userRegistrationText = (TextView) findViewById(R.id.xtxtvwUserreg);
		aboutUsText = (TextView) findViewById(R.id.xtxtvwAboutus);
		
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Falls back to LANGUAGE_NAMES[1] when no language has been saved yet.
		String lang = sharedPrefs.getString("LANGUAGE_NAME", NewsAppConstants.LANGUAGE_NAMES[1]);
		updateLanguageTexts(lang);
		
		changeLanguageLayout.setOnClickListener(new ChangeLanguageClickListener(this));
		// The inherited menu button becomes a back button on this screen.
		menuButton.setImageResource(R.drawable.back);
		menuButton.setOnClickListener(new SettingsCloseListener(this));
		userRegistrationLayout.setOnClickListener(new RegisterClickListener(this));
		aboutUsLayout.setOnClickListener(new AboutUsClickListener(this));
		updateRegistrationVisibility();
	}

	/**
	 * Static bridge so code outside the class can run the private updateLanguageTexts on a given
	 * instance.
	 */
	public static void applyLanguage(SettingsAct settingsAct,String language) {
		settingsAct.updateLanguageTexts(language);
	}

	/**
	 * Also sets the app-wide NewsAppConstants.isTamilMode, which initViews and showLanguageDialog
	 * read. Only a case-insensitive match of R.string.tamil selects the Tamil texts; null or any
	 * other name falls back to the English ones.
	 */
	private void updateLanguageTexts(final String language) {
		if(language != null) {
			if (language.equalsIgnoreCase(context.getString(R.string.tamil))) {
				NewsAppConstants.isTamilMode = true;
				categoryTitle.setText(AHome.translations.get("Settings"));
				changeLanguageText.setText(getString(R.string.change_language_tamil));
				userRegistrationText.setText(getString(R.string.user_registration_tamil));
				aboutUsText.setText(AHome.translations.get("About Us"));
			} else {
				NewsAppConstants.isTamilMode = false;
				categoryTitle.setText("Settings");
				changeLanguageText.setText(getString(R.string.change_language));
				userRegistrationText.setText(getString(R.string.user_registration));
				aboutUsText.setText(getString(R.string.about_us));
			}
		} else {
			NewsAppConstants.isTamilMode = false;
			categoryTitle.setText("Settings");
			changeLanguageText.setText(getString(R.string.change_language));
			userRegistrationText.setText(getString(R.string.user_registration));
			aboutUsText.setText(getString(R.string.about_us));
		}
	}

 	@Override
	protected void onResume() {
		super.onResume();
		// Rechecked on every return to the screen, so a registration stored while away hides the
		// row.
		updateRegistrationVisibility();
	}
 
 	private void updateRegistrationVisibility() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		try{
		// getBoolean throws ClassCastException if the key holds a non-boolean value; the catch
		// then leaves userRegistered unchanged.
		userRegistered = prefs.getBoolean("UserRegistration", false);
		}catch(Exception e){
			e.printStackTrace();
		}
		
		if(userRegistered) {
			userRegistrationLayout.setVisibility(View.GONE);
			registrationDivider.setVisibility(View.GONE);
		} else {
			userRegistrationLayout.setVisibility(View.VISIBLE);
			registrationDivider.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onBackPressed() {
		// Result code 7 is delivered to the activity that started this one for a result.
		setResult(7);
		finish();
	}

	public void showLanguageDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		
		// Title and list follow the flag as updateLanguageTexts last set it.
		if(NewsAppConstants.isTamilMode) {
			builder.setTitle("\u0caa\u0cc2\u0cb0\u0ccd\u0cb5\u0ca8\u0cbf\u0caf\u0cc6\u0cc2\u0cd5\u0c9c\u0cbf\u0ca4 \u0cad\u0cbe\u0cb7\u0cc6 \u0c86\u0caf\u0ccd\u0c95\u0cc6:");
		} else {
			builder.setTitle("Select Default Language:");
		}
		
		builder.setPositiveButton("OK", new LanguageConfirmListener(this));
		
		// Both lists receive the same checked index, so LANGUAGE_NAMES_TAMIL and LANGUAGE_NAMES
		// must keep the same order.
		if(NewsAppConstants.isTamilMode){
			builder.setSingleChoiceItems(NewsAppConstants.LANGUAGE_NAMES_TAMIL, getSelectedLanguageIndex(),new ItemPickListener(this));
			builder.show();
		} else {
			builder.setSingleChoiceItems(NewsAppConstants.LANGUAGE_NAMES, getSelectedLanguageIndex(),new ItemPickAltListener(this));
			builder.show();
		}
	}	


	public void saveLanguage(String languageName) {
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPrefs.edit();
		editor.putString("LANGUAGE_NAME", languageName);
		// commit writes synchronously before returning, so a later getSelectedLanguageIndex reads
		// the new name.
		editor.commit();
	}
	
	/**
	 * Maps the saved name to the dialog's checked row: a Tamil match gives 0, an English match
	 * gives 1, and any other name gives -1, which leaves no row checked. Both comparisons ignore
	 * case.
	 */
	private int getSelectedLanguageIndex() {
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		String lang = sharedPrefs.getString("LANGUAGE_NAME", NewsAppConstants.LANGUAGE_NAMES[1]);
		int index = -1;
		if(lang.equalsIgnoreCase(getString(R.string.tamil))) {
			index = 0;
		}
		if(lang.equalsIgnoreCase(getString(R.string.english))) {
			index = 1;
		}
		return index;
	}
}
