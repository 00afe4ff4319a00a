/*
 * Both methods are called after the dialog has already been dismissed.
 */
package com.brabelor.newslib.social.twitter;

/**
 * Told how the Twitter sign-in page ended: onComplete gets the callback URL with the verifier,
 * onError a description of the failed page load.
 */
public interface TwitterDialogListener {
	void onComplete(String value);

	void onError(String value);
}
