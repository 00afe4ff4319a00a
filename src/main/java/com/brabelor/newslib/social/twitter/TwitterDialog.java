/*
 * The constructor builds the WebView, installs LoginWebViewClient and starts loading, so the page
 * begins loading as soon as the dialog is created. The client checks each URL both before a
 * redirect is followed and when a page starts, so the callback is caught whichever path the
 * WebView takes. Each outcome dismisses the dialog before the listener runs. JavaScript is
 * switched on for the sign-in page.
 */
package com.brabelor.newslib.social.twitter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brabelor.newslib.social.SocialBundle;

/**
 * Shows Twitter's sign-in page in a WebView. When the page sends the browser to the bundle's
 * callback URL, that URL (carrying oauth_token and oauth_verifier) goes to the listener and the
 * dialog closes. A page that fails to load is reported through onError.
 */
public class TwitterDialog extends Dialog {
	private final TwitterDialogListener listener;
	private final SocialBundle socialBundle;

	public TwitterDialog(Activity activity, String url,
			TwitterDialogListener listener, SocialBundle socialBundle) {
		super(activity);
		this.listener = listener;
		this.socialBundle = socialBundle;
		// Must come before setContentView, as Android requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		WebView webView = new WebView(activity);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new LoginWebViewClient());
		setContentView(webView, new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));
		webView.loadUrl(url);
	}

	/**
	 * True when url is the callback; the listener has then been told and the dialog closed.
	 */
	private boolean checkCallback(String url) {
		// A prefix match, so the callback URL with any query string attached still counts.
		if (url == null || !url.startsWith(socialBundle.twitter_callback_url)) {
			return false;
		}
		dismiss();
		listener.onComplete(url);
		return true;
	}

	private class LoginWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning true keeps the WebView from loading the callback URL itself.
			return checkCallback(url) || super.shouldOverrideUrlLoading(view, url);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			if (checkCallback(url)) {
				// Stops the load so the callback page never renders once the dialog has closed.
				view.stopLoading();
				return;
			}
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			dismiss();
			listener.onError(description);
		}
	}
}
