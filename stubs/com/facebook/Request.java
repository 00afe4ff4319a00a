// Stand-in for the Facebook SDK: Request. The "me" request answers with the stand-in user.
package com.facebook;

import com.facebook.model.GraphUser;

public class Request {
	public interface GraphUserCallback {
		void onCompleted(GraphUser user, Response response);
	}

	/** The signed-in stand-in user; a test may change or replace it. */
	public static GraphUser user = new GraphUser("name", "Test User", "first_name", "Test",
			"location", new GraphUser("name", "Chennai, India"), "email", "test.user@example.com");

	/** Calls back on the main looper with the user, or null when the session is not open. */
	public static void executeMeRequestAsync(final Session session, final GraphUserCallback callback) {
		Session.post(() -> callback.onCompleted(session.isOpened() ? user : null, new Response()));
	}
}
