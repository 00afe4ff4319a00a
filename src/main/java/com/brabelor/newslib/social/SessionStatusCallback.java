/*
 * Follows the Facebook session that SocialNetworkingManager opens: an open session triggers an
 * asynchronous user fetch whose callback posts, and a closed one shows a failure toast.
 */
package com.brabelor.newslib.social;

import android.util.Log;
import android.widget.Toast;

import com.facebook.Request;
import com.facebook.Session;
import com.facebook.SessionState;

/**
 * it will check session authentication With facebook.
 * 
 */
class SessionStatusCallback implements Session.StatusCallback {
	final SocialNetworkingManager manager;

	SessionStatusCallback(SocialNetworkingManager sm) {
		manager = sm;
	}

	public void call(Session session, SessionState state, Exception sessionexc) {
		Log.d(SocialNetworkingManager.TAG, "Session :" + session.toString());
		Log.d(SocialNetworkingManager.TAG, "Session is opened :"
				+ session.isOpened());
		// Other states, such as login still in progress, are ignored until the next state change
		// calls back.
		if (session.isOpened()) {
			Request.executeMeRequestAsync(session, new MeRequestCallback(this));
		} else if (session.isClosed()) {
			Toast.makeText(manager.activity,
					"Unable to connect facebook, please try later..",
					Toast.LENGTH_SHORT).show();
		}
	}

}
