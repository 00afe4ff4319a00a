// Stand-in for the Facebook SDK: WebDialog. The feed dialog posts at once (a "post_id" comes back)
// unless a test set cancelNext; the result arrives on the main looper.
package com.facebook.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;

public class WebDialog {
	public interface OnCompleteListener {
		void onComplete(Bundle values, FacebookException error);
	}

	/** A test sets this to make the next dialog end as cancelled by the user. */
	public static boolean cancelNext;
	/** The parameters of the last feed dialog built, for a test to read. */
	public static Bundle parameters;
	static int posts;
	final OnCompleteListener listener;

	WebDialog(OnCompleteListener listener) {
		this.listener = listener;
	}

	public void show() {
		final boolean cancel = cancelNext;
		cancelNext = false;
		new Handler(Looper.getMainLooper()).post(() -> {
			if (cancel) {
				listener.onComplete(null, new FacebookOperationCanceledException());
			} else {
				Bundle values = new Bundle();
				values.putString("post_id", "stand-in_" + (++posts));
				listener.onComplete(values, null);
			}
		});
	}

	public static class FeedDialogBuilder {
		OnCompleteListener listener;

		/**
		 * Context and session are ignored and the parameters are only recorded for a test, whereas
		 * the real builder shows them in a web feed dialog.
		 */
		public FeedDialogBuilder(Context context, Session session, Bundle parameters) {
			WebDialog.parameters = parameters;
		}

		public FeedDialogBuilder setOnCompleteListener(OnCompleteListener listener) {
			this.listener = listener;
			return this;
		}

		public WebDialog build() {
			return new WebDialog(listener);
		}
	}
}
