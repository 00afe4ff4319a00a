/*
 * Turns the Facebook feed dialog's outcome into a short toast on the manager's activity.
 */
package com.brabelor.newslib.social;

import android.os.Bundle;
import android.widget.Toast;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.widget.WebDialog;

/**
 * Reports the result of the facebook feed dialog to the user.
 * 
 */
class FeedDialogListener implements WebDialog.OnCompleteListener {
	final SocialNetworkingManager manager;

	FeedDialogListener(SocialNetworkingManager sm) {
		manager = sm;
	}

	public void onComplete(Bundle values,
			FacebookException error) {
		// A null error does not prove a post happened: the dialog can finish without a post_id,
		// and that case is shown as a cancel.
		if (error == null) {
			final String postId = values.getString("post_id");
			if (postId != null) {
				Toast.makeText(manager.activity,
						"Successfully posted on facebook", Toast.LENGTH_SHORT)
						.show();
			} else {
				Toast.makeText(manager.activity.getApplicationContext(),
						"Post Cancelled", Toast.LENGTH_SHORT).show();
			}
		} else if (error instanceof FacebookOperationCanceledException) {
			Toast.makeText(manager.activity.getApplicationContext(),
					"Post Cancelled", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(manager.activity.getApplicationContext(),
					"Error posting story", Toast.LENGTH_SHORT).show();
		}

	}

}
