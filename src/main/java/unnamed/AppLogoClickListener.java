/*
 * A click goes to the dialogBuilder that AAboutUs shares among listeners. The build call must run
 * first, because show uses whatever that call left there.
 */
package unnamed;

import android.view.View;

import com.callaza.news.AAboutUs;

public class AppLogoClickListener implements View.OnClickListener {

	final AAboutUs activity;

	public AppLogoClickListener(AAboutUs aAboutUs) {
		activity = aAboutUs;
	}

	@Override
	public void onClick(View v) {
		// The dialog is prepared for type 1 before dialogBuilder is shown.
		AAboutUs.buildRedirectDialogFor(activity, 1);
		activity.dialogBuilder.show();
	}
}
