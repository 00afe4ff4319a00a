/*
 * Closes the account dialog and, for id 1, posts the bundle's message through the manager's
 * existing TwitterManager.
 */
package com.brabelor.newslib.social;

import android.app.AlertDialog;
import android.view.View;

class ContinueClickListener implements android.view.View.OnClickListener {
	final SocialNetworkingManager manager;
	private final AlertDialog dialog;
	private final int id;

	public void onClick(View arg0) {
		dialog.dismiss();
		// Twitter shares pass 1 to ShowContinueDialog; any other id only closes the dialog.
		if (id == 1) {
			manager.twitterManager
					.postMessage(manager.socialBundle.PostMessage);
		}
	}

	ContinueClickListener(SocialNetworkingManager sm, AlertDialog dialog1, int id1) {
		manager = sm; 
		dialog = dialog1;
		id = id1;
	}
}
