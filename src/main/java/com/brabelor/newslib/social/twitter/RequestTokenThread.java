/*
 * Background thread that gets a request token bound to the configured callback URL and posts the
 * authorization URL to the login handler.
 */
package com.brabelor.newslib.social.twitter;

import twitter4j.TwitterException;

/**
	 * Async thread to get request token from twitter through callback url.
	 */
	class RequestTokenThread extends Thread {
		
		final TwitterManager manager;

		RequestTokenThread(TwitterManager twittermanager) {
			
			super();
			manager = twittermanager;
		}

		public void run() {
			
			// 2 reports a connection failure to LoginResultHandler; it turns to 0 only once the
			// URL is built.
			int what = 2;
			String url = "";
			try {
				manager.mRequestToken = manager.mTwitter.getOAuthRequestToken(manager.socialBundle.twitter_callback_url);
				url = manager.mRequestToken.getAuthenticationURL() + "&force_login=true";
				what = 0;
			} catch(TwitterException e) {
				e.printStackTrace();
			} catch(Exception e) {
				e.printStackTrace();
			}

			// arg1 1 marks the request-token stage; after a failure the URL stays empty.
			manager.mHandler.sendMessage(manager.mHandler.obtainMessage(what, 1, 0, url));
		}
	}
