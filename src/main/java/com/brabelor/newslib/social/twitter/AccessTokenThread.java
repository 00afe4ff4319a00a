/*
 * Background thread that swaps the request token and OAuth verifier for an access token, loads the
 * user, stores the token and screen name in the session, then reports to the login handler.
 */
package com.brabelor.newslib.social.twitter;

/**
	 * Async thread to get access token and set into twitterSession.
	 */
	class AccessTokenThread extends Thread {
		
		final TwitterManager manager;
		private final String verifier;

		AccessTokenThread(TwitterManager twitterManager, String verifier) {
			
			super();
			manager = twitterManager;
			this.verifier = verifier;
		}

		public void run() {
			
			// Stays 1 (error) unless every step succeeds; only then does it become 0.
			int what = 1;
			try {
				manager.mAccessToken = manager.mTwitter.getOAuthAccessToken(manager.mRequestToken, verifier);
				manager.user = manager.mTwitter.verifyCredentials();
				manager.mTwitterSession.storeAccessToken(manager.mAccessToken, manager.user.getScreenName());
				if(manager.mAccessToken!=null)
					manager.mTwitterSession.storeAccessToken(manager.mAccessToken, manager.user.getScreenName());
				what = 0;
			} catch(Exception e) {
				e.printStackTrace();
			}

			// Sent in both outcomes, with arg1 2 marking the access-token stage, so
			// LoginResultHandler can dismiss the progress dialog.
			manager.mHandler.sendMessage(manager.mHandler.obtainMessage(what, 2, 0));
		}
	}
