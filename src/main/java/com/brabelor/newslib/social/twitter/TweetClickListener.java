/*
 * Click handler for the Tweet button: non-blank text is posted on a background thread and the
 * dialog closes, while blank text keeps the dialog open and shows a toast.
 */
package com.brabelor.newslib.social.twitter;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class TweetClickListener implements View.OnClickListener {

	final TwitterManager manager;
	private final EditText editText;
	private final AlertDialog dialog;

	TweetClickListener(TwitterManager twittermanager, EditText edittext,
			AlertDialog alertdialog) {

		manager = twittermanager;
		editText = edittext;
		dialog = alertdialog;
	}

	public void onClick(View view) {

		// trim() makes text of only spaces count as blank, but the untrimmed text is what gets
		// posted.
		if (editText.getText().toString().trim().length() != 0) {

			manager.postToTwitter(editText.getText().toString());
			dialog.dismiss();
		} else {
			Toast.makeText(manager.activity, "blank message can not be tweet....",
					Toast.LENGTH_SHORT).show();
		}
	}
}
