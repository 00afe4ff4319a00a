/*
 * Shows a toast for the code sent by TweetThread: 0 for success, 2 for a 403 FORBIDDEN reply
 * (shown as a repeated tweet), and anything else as a general failure.
 */
package com.brabelor.newslib.social.twitter;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
	 * Handler to process tweet result.
	 */
	class TweetResultHandler extends Handler {
		
		final TwitterManager manager;

		TweetResultHandler(TwitterManager twittermanager) {
			
			super();
			manager = twittermanager;
		}

		public void handleMessage(Message message) {
			
			String errorMessage = null;
			if(message.what == 0)
				errorMessage = "Status updated on twitter.";
			else if(message.what == 2)
				errorMessage = "Whoops! You already tweeted that... ";
			else
				errorMessage = "Post to Twitter failed";
			Toast.makeText(manager.activity, errorMessage, Toast.LENGTH_SHORT).show();
		}
	}
