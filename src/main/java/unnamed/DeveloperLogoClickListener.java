/*
 * Shares dialogBuilder in AAboutUs with other listeners, so each click rebuilds it for its own
 * type before showing it.
 */
package unnamed;

import android.view.View;

import com.callaza.news.AAboutUs;

public class DeveloperLogoClickListener implements View.OnClickListener {

	final AAboutUs activity;

	public DeveloperLogoClickListener(AAboutUs aAboutUs) {
		activity = aAboutUs;
	}

	@Override
	public void onClick(View v) {
		// The dialog is prepared for type 2 before dialogBuilder is shown.
		AAboutUs.buildRedirectDialogFor(activity, 2);
		activity.dialogBuilder.show();
	}
	
}
