/*
 * Greets the Graph user fetched after a Facebook login, then opens the feed dialog so sharing
 * continues without another tap.
 */
package com.brabelor.newslib.social;

import android.widget.Toast;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.model.GraphUser;

class MeRequestCallback implements Request.GraphUserCallback {
	final SessionStatusCallback callback;

	MeRequestCallback(SessionStatusCallback mcd) {
		callback = mcd;
	}

	public void onCompleted(GraphUser user, Response response) {
		// A null user gives neither the greeting nor a post.
		if (user != null) {
			Toast.makeText(callback.manager.activity,
					"Welcome  " + user.getName(), Toast.LENGTH_SHORT).show();
			callback.manager.publishFeedDialog(); // directly post when user is logged.
		}
	}
}
