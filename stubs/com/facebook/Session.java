// Stand-in for the Facebook SDK: Session. Login opens at once for the stand-in user (Request.user);
// callbacks arrive on the main looper.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class Session {
	public interface StatusCallback {
		void call(Session session, SessionState state, Exception exception);
	}

	/** A test sets this to make the next login fail (CLOSED_LOGIN_FAILED). */
	public static boolean failNextLogin;
	static Session active;
	SessionState state = SessionState.CREATED;

	/** Never null: with none set, a new session that is not opened. */
	public static Session getActiveSession() {
		if (active == null) {
			active = new Session();
		}
		return active;
	}

	/** null forgets the active session (a test's reset). */
	public static void setActiveSession(Session session) {
		active = session;
	}

	/**
	 * The activity and allowLoginUI are ignored and a login always goes ahead, whereas the SDK
	 * without login UI opens only from a cached token and otherwise returns null.
	 */
	public static Session openActiveSession(Activity activity, boolean allowLoginUI,
			final StatusCallback callback) {
		final Session session = new Session();
		final boolean fail = failNextLogin;
		failNextLogin = false;
		session.state = SessionState.OPENING;
		active = session;
		post(() -> {
			session.state = fail ? SessionState.CLOSED_LOGIN_FAILED : SessionState.OPENED;
			callback.call(session, session.state, fail ? new FacebookException("Login failed") : null);
		});
		return session;
	}

	public boolean isOpened() {
		return state == SessionState.OPENED;
	}

	public boolean isClosed() {
		return state == SessionState.CLOSED_LOGIN_FAILED || state == SessionState.CLOSED;
	}

	/** The stand-in login has no activity of its own, so no result is its. */
	public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		return false;
	}

	@Override
	public String toString() {
		return "{Session state:" + state + "}";
	}

	static void post(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}
}
