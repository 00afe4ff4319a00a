/*
 * Callback for the login web dialog. A completed URL goes to TwitterManager.processToken to pull
 * out the verifier, and an error only shows a toast.
 */
package com.brabelor.newslib.social.twitter;

import android.widget.Toast;

/**
	 * Get callback url (which is reauest_token_url + verifier).
	 */
	class LoginDialogListener implements TwitterDialogListener {
		
		final TwitterManager manager;

		LoginDialogListener(TwitterManager twittermanager) {
			
			manager = twittermanager;
		}

		public void onComplete(String value) {
			
			manager.processToken(value);
		}

		public void onError(String value) {
			
			Toast.makeText(manager.activity, "Failed opening authorization page", Toast.LENGTH_SHORT).show();
		}
	}
