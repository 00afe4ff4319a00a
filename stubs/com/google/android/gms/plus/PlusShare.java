// Stand-in for Google Play services' PlusShare: its Builder makes a plain ACTION_SEND share Intent.
package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class PlusShare {

	/** The extra the real builder puts the content URL in. */
	public static final String EXTRA_CONTENT_URL = "com.google.android.apps.plus.CONTENT_URL";

	public static class Builder {

		private final Intent mIntent = new Intent(Intent.ACTION_SEND);

		/**
		 * The activity is ignored, so the intent names no target app, unlike the real builder's.
		 */
		public Builder(Activity activity) {
		}

		public Builder setType(String mimeType) {
			mIntent.setType(mimeType);
			return this;
		}

		public Builder setText(CharSequence text) {
			mIntent.putExtra(Intent.EXTRA_TEXT, text);
			return this;
		}

		public Builder setContentUrl(Uri uri) {
			mIntent.putExtra(EXTRA_CONTENT_URL, uri.toString());
			return this;
		}

		public Intent getIntent() {
			return mIntent;
		}
	}
}
