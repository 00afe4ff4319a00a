/*
 * Single-choice handler that sets AAboutUs's current language to LANGUAGE_NAMES[which]; saving and
 * applying happen only when the selection is confirmed.
 */
package unnamed;

import android.content.DialogInterface;

import com.callaza.news.AAboutUs;

public class LanguageOptionListener implements DialogInterface.OnClickListener {
	final AAboutUs activity;

	public LanguageOptionListener(AAboutUs aAboutUs) {
		activity = aAboutUs;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		AAboutUs.setLanguage(NewsAppConstants.LANGUAGE_NAMES[which]);
	}
}
