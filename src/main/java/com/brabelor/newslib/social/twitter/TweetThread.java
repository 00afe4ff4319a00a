/*
 * Background thread that posts a status through TwitterManager.updateStatus and sends a result
 * code to the tweet handler.
 */
package com.brabelor.newslib.social.twitter;

import twitter4j.TwitterException;

/**
	 * Send tweet post to twitter.
	 */
	class TweetThread extends Thread {
		
		final TwitterManager manager;
		private final String message;

		TweetThread(TwitterManager twitterManager, String message) {
			
			super();
			manager = twitterManager;
			this.message = message;
		}

		public void run() {
			
			int what = 0;
			try {
				
				manager.updateStatus(message);
			} catch(TwitterException twitterexception) {
				
				if(twitterexception != null) {
					
					// A 403 FORBIDDEN status maps to 2; any other Twitter error, or any other
					// exception, maps to 1.
					what = twitterexception.getStatusCode() != TwitterException.FORBIDDEN ? 1 : 2;
				}
			} catch(Exception exception) {
				
				what = 1;
			}
			
			manager.TweetHandler.sendMessage(manager.mHandler.obtainMessage(what));
		}
	}
