/*
 * Switches Twitter accounts: after closing the dialog it clears the stored token, swaps in a fresh
 * TwitterManager carrying the same message, and starts authorization again.
 */
package com.brabelor.newslib.social;

import android.app.AlertDialog;
import android.view.View;

import com.brabelor.newslib.social.twitter.TwitterManager;

class DifferentUserClickListener implements android.view.View.OnClickListener {
	final SocialNetworkingManager manager;
	private final AlertDialog dialog;
	private final int id;

	public void onClick(View arg0) {
		dialog.dismiss();
		if (id == 1) {
			manager.twitterManager.resetAccessToken();
			manager.twitterManager = null;
			// Stored on the shared field, so later Twitter shares from this manager reuse the new
			// instance.
			manager.twitterManager = new TwitterManager(
					manager.activity, manager.socialBundle);
			manager.twitterManager.setTweetData(
					manager.socialBundle.PostMessage);
			manager.twitterManager.authorize();
		}
	}

	DifferentUserClickListener(SocialNetworkingManager sm, AlertDialog dialog1, int id1) {
		manager = sm;
		dialog = dialog1;
		id = id1;
	}
}
