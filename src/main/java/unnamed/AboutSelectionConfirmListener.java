package unnamed;

import android.content.DialogInterface;

import com.callaza.news.AAboutUs;

public class AboutSelectionConfirmListener implements DialogInterface.OnClickListener {

	final AAboutUs activity;

	public AboutSelectionConfirmListener(AAboutUs aAboutUs) {
		activity = aAboutUs;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		dialog.cancel();
		// Saves first, then applies. Both calls read getLanguage() again rather than using the
		// clicked index.
		activity.saveLanguagePreference(AAboutUs.getLanguage());
		AAboutUs.applyLanguage(activity, AAboutUs.getLanguage());
	}

}
