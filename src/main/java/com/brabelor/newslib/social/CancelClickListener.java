/*
 * Closes the Twitter account dialog built by ShowContinueDialog, without posting or changing the
 * stored login.
 */
package com.brabelor.newslib.social;

import android.app.AlertDialog;
import android.view.View;

class CancelClickListener implements android.view.View.OnClickListener {
	final SocialNetworkingManager manager;
	private final AlertDialog dialog;

	public void onClick(View arg0) {
		dialog.dismiss();
	}

	CancelClickListener(SocialNetworkingManager sm, AlertDialog dialog1) {
		manager = sm;
		dialog = dialog1;
	}
}
