/*
 * Main-thread handler for replies from the token threads. The what field gives the outcome (0
 * success, 1 error, 2 connection failure), and arg1 gives the stage (1 request token, 2 access
 * token).
 */
package com.brabelor.newslib.social.twitter;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
	 * Handler to process login result.
	 */
	class LoginResultHandler extends Handler {
		
		final TwitterManager manager;

		LoginResultHandler(TwitterManager twittermanager) {
			
			super();
			manager = twittermanager;
		}

		public void handleMessage(Message message) {
			
			// Dismissed for every message, since both token flows show it before starting their
			// thread.
			manager.mProgressDialog.dismiss();
			if(message.what == 1) {
		
				String error = null;
				if(message.arg1 == 1)
					error = "Error getting request token";
				else if(message.arg1 == 2)
					error = "Error getting access token";
				else
					error = "Error in uploading image";
	
				Toast.makeText(manager.activity, "" + error, Toast.LENGTH_SHORT).show();
			} else if(message.what == 2) {
				
				Toast.makeText(manager.activity, "Unable to connect, Please try later", Toast.LENGTH_SHORT).show();
			}else {
				// On success, arg1 1 means obj holds the authorization URL to open. Otherwise
				// login has finished and the compose dialog follows.
				if(message.arg1 == 1) {
				
					manager.showLoginDialog((String)message.obj);
				} else {
				
					manager.showUserConnectStatusAndShowDialog();
				}
			}
		}
	}
