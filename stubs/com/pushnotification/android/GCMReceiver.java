// Stand-in for the push library's GCMReceiver: a push broadcast's "message" extra becomes the app's
// notification.
package com.pushnotification.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.callaza.news.ASplash;

public class GCMReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		String message = intent.getStringExtra("message");
		if (message != null) {
			ASplash.showNotification(context, message);
		}
	}
}
