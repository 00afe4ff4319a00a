/*
 * All three values live in one private preferences file. storeAccessToken writes them together and
 * resetAccessToken removes them together, each with a synchronous commit.
 */
package com.brabelor.newslib.social.twitter;

import android.content.Context;
import android.content.SharedPreferences;

import twitter4j.auth.AccessToken;

/**
 * Keeps the signed-in user's access token and screen name in the app's preferences, so later
 * shares skip the sign-in.
 */
public class TwitterSession {
	private static final String PREFS = "twitter_session";
	private static final String TOKEN = "access_token";
	private static final String SECRET = "access_token_secret";
	private static final String USERNAME = "user_name";
	/**
	 * Opened once in the constructor; every method reads or writes through it.
	 */
	private SharedPreferences prefs;

	public TwitterSession(Context context) {
		prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public void storeAccessToken(AccessToken accessToken, String username) {
		// commit blocks until the values are written, so calling this on the UI thread waits for
		// the disk.
		prefs.edit().putString(TOKEN, accessToken.getToken())
				.putString(SECRET, accessToken.getTokenSecret())
				.putString(USERNAME, username).commit();
	}

	public void resetAccessToken() {
		prefs.edit().remove(TOKEN).remove(SECRET).remove(USERNAME).commit();
	}

	/**
	 * An empty string when nobody is signed in.
	 */
	public String getUsername() {
		return prefs.getString(USERNAME, "");
	}

	/**
	 * Null when no token is stored.
	 */
	public AccessToken getAccessToken() {
		String token = prefs.getString(TOKEN, null);
		String secret = prefs.getString(SECRET, null);
		// Both parts are needed; a half-stored pair counts as no token.
		if (token == null || secret == null) {
			return null;
		}
		return new AccessToken(token, secret);
	}
}
