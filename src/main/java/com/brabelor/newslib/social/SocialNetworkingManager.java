/*
 * Shares one SocialBundle through the network chosen at construction. doSocialNetworking
 * dispatches on that type either to a system intent (SMS, WhatsApp, email, Google+ or a generic
 * chooser) or to a login flow. The Facebook flow opens a session when none is open, and the helper
 * callbacks return into publishFeedDialog. The Twitter flow keeps a TwitterManager in a
 * package-visible field that the dialog button listeners read and replace. It shows
 * ShowContinueDialog when a token is already stored.
 */
package com.brabelor.newslib.social;

import java.util.List;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.Session;
import com.facebook.widget.WebDialog;
import com.google.android.gms.plus.PlusShare;
import com.brabelor.newslib.social.twitter.TwitterManager;

public class SocialNetworkingManager {
	/**
	 * Context for every intent, dialog and toast; the package-level listeners read it directly.
	 */
	Activity activity;
	/**
	 * Read each time a branch runs, so changes made to the bundle after construction show up in
	 * later shares.
	 */
	SocialBundle socialBundle;
	SocialNetworkType socialNetworkType;
	/**
	 * Created on the first Twitter share and reused afterwards; DifferentUserClickListener
	 * replaces it.
	 */
	TwitterManager twitterManager;
	/**
	 * Log tag shared with SessionStatusCallback.
	 */
	public static final String TAG = SocialNetworkingManager.class
			.getSimpleName();
	public enum SocialNetworkType { FACEBOOK, TWITTER, EMAIL, WHATSAPP, MESSAGE, GOOGLEPLUS, MORE }

	public SocialNetworkingManager(Activity mActivity,
			SocialNetworkType mNtType, SocialBundle mBundle) {
		activity = mActivity;
		this.socialNetworkType = mNtType;
		this.socialBundle = mBundle;
	}

	/**
	 * Each call reruns the chosen branch, so calling twice starts two share flows.
	 */
	public void doSocialNetworking() {
		callMethod();
	}

	/*
	 * It call the appropriate method depend on networking type passed to it.
	 */
	private void callMethod() {
		// A null type throws NullPointerException here, because switching on a null enum throws.
		switch (socialNetworkType) {
		case FACEBOOK:
			doSocialNetworkingWithFacebook();
			break;
		case TWITTER:
			doSocialNetworkingWithTwitter();
			break;
		case EMAIL:
			doSocialNetworkingWithEmail();
			break;
		case WHATSAPP:
			doSocialNetworkingWithWhatsApp();
			break;
		case MESSAGE:
			doSocialNetworkingWithMessage();
			break;
		case GOOGLEPLUS:
			doSocialNetworkingWithGooglePlus();
			break;

		case MORE:
			doSocialNetworkingWithOthers();
			break;

		default:
			break;
		}
	}

	private void doSocialNetworkingWithGooglePlus() {
		// The result of the Google+ share returns to the activity's onActivityResult with request
		// code 0.
		Intent shareIntent = new PlusShare.Builder(activity).setType("text/plain").
				setText(socialBundle.PostMessage).
				setContentUrl(Uri.parse("https://developers.google.com/+/")).
				getIntent();

				activity.startActivityForResult(shareIntent, 0);
	}

	private void doSocialNetworkingWithMessage() {
		String message = socialBundle.PostMessage;
		// The sms_body extra together with this MIME type opens a messaging app with the text
		// already filled in.
		Intent smsIntent = new Intent(Intent.ACTION_VIEW);
		smsIntent.putExtra("sms_body", message);
		smsIntent.setType("vnd.android-dir/mms-sms");
		activity.startActivity(smsIntent);
	}

	/**
	 * Whatsapp posts
	 */
	private void doSocialNetworkingWithWhatsApp() {
		final Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		if (socialBundle.PostMessage != null) {
			socialBundle.PostMessage = socialBundle.PostMessage;
		}
		// Binding the intent to this package limits the chooser below to that one app.
		sendIntent.setPackage("com.whatsapp");

		if (sendIntent != null) {
			// Checked first so that a missing app produces a toast rather than an intent with no
			// handler.
			if (isPackageExisted("com.whatsapp") == true) {
				sendIntent.putExtra(android.content.Intent.EXTRA_TEXT,
						socialBundle.PostMessage);
				activity.startActivity(Intent.createChooser(sendIntent,
						"Share via..."));
			} else {
				Toast.makeText(activity, "Whatsapp is not installed",
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Method to check presence of an installed package in device
	 * 
	 * @param targetPackage
	 *            - Package to look for
	 */
	public boolean isPackageExisted(String targetPackage) {
		// Scans every installed application and returns on the first exact, case-sensitive
		// package-name match.
		List<ApplicationInfo> packages;
		PackageManager pm;
		pm = activity.getPackageManager();
		packages = pm.getInstalledApplications(0);
		for (ApplicationInfo packageInfo : packages) {
			if (packageInfo.packageName.equals(targetPackage))
				return true;
		}
		return false;
	}

	/**
	 * General share menu for posts
	 */
	private void doSocialNetworkingWithOthers() {
		// No package is set here, so the chooser offers every app that accepts text/plain.
		Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
				socialBundle.app_name);
		shareIntent.putExtra(Intent.EXTRA_TEXT, socialBundle.PostMessage);
		shareIntent.putExtra(android.content.Intent.EXTRA_TITLE,
				socialBundle.caption);
		shareIntent.setType("text/plain");
		activity.startActivity(Intent.createChooser(shareIntent, "Share via..."));
	}

	/**
	 * Facebook Networking
	 */
	private void doSocialNetworkingWithFacebook() {
		// An already open session goes straight to the feed dialog. Otherwise openActiveSession
		// with true may show the login UI, and SessionStatusCallback then reaches
		// publishFeedDialog through MeRequestCallback.
		Session activeSession = Session.getActiveSession();
		if (activeSession != null && activeSession.isOpened()) {
			publishFeedDialog();
		} else {
			Session.openActiveSession(activity, true,
					new SessionStatusCallback(SocialNetworkingManager.this));
		}
	}

	/**
	 * Set the face book wall and text that should be visible
	 */
	final void publishFeedDialog() {
		// Package-visible so MeRequestCallback can call it after login. It maps bundle fields onto
		// the feed dialog's name, description, caption, link and picture keys.
		Bundle params = new Bundle();
		params.putString("name", socialBundle.app_name);
		params.putString("description", socialBundle.PostMessage);
		params.putString("caption", socialBundle.caption);
		params.putString("link", socialBundle.ulink);
		params.putString("picture", socialBundle.plink);

		publishFeed(params);
	}

	/**
	 * Publish the feed on facebook
	 */
	private void publishFeed(Bundle params) {
		// Built against the session that is active at this moment, which both callers reach only
		// once a session is open; FeedDialogListener reports the outcome.
		WebDialog feedDialog = (new WebDialog.FeedDialogBuilder(activity,
				Session.getActiveSession(), params))
				.setOnCompleteListener(new FeedDialogListener(
						SocialNetworkingManager.this)).build();
		feedDialog.show();
	}

	/**
	 * Twitter Integration
	 */
	private void doSocialNetworkingWithTwitter() {

		if (socialBundle.PostMessage != null) {
			socialBundle.PostMessage = socialBundle.PostMessage;
		}

		// Lazy creation keeps one TwitterManager across calls, so its token check runs again on
		// the next share.
		if (twitterManager == null) {
			twitterManager = new TwitterManager(activity, socialBundle);
		}
		// Set on every call, so a reused instance carries this share's message and not the
		// previous one.
		twitterManager.setTweetData(socialBundle.PostMessage);

		// With a token, the user chooses continue, switch account or cancel; id 1 marks the
		// request as Twitter for those listeners.
		if (twitterManager.isAccessTokenAvailable()) {
			ShowContinueDialog(twitterManager.getTwitterUserName(), 1);
		} else {
			twitterManager.authorize();
		}

	}

	/**
	 * Email Sharing of news content
	 */
	private void doSocialNetworkingWithEmail() {
		try {
			final Intent emailIntent = new Intent(
					android.content.Intent.ACTION_SEND);
			emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { "" });
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, socialBundle.app_name);
			emailIntent.setType("text/image");
			emailIntent.putExtra(Intent.EXTRA_TEXT, socialBundle.PostMessage);
			// Any exception, including no app to handle the send, is logged and shown as a toast
			// instead of crashing the share.
			activity.startActivity(emailIntent);
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(activity, "Email is not available",
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Builds the account dialog in code: a row holding the icon and welcome text, then Continue,
	 * switch-user and Cancel buttons. Each listener receives the dialog so it can dismiss it, and
	 * mid so it knows which network the request belongs to.
	 */
	public void ShowContinueDialog(final String user_name, final int mid) {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
		LayoutInflater layoutInflater;
		LinearLayout topLay;
		layoutInflater = LayoutInflater.from(activity);
		topLay = new LinearLayout(activity);
		topLay.setOrientation(LinearLayout.VERTICAL);
		topLay.setGravity(Gravity.LEFT);
		topLay.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));
		alertDialog.setView(topLay);
		alertDialog.setCancelable(true);
		// Created before its views are filled. setView keeps topLay itself, so the views added
		// below still appear, and the listeners need this instance to dismiss it.
		final AlertDialog dialog = alertDialog.create();
		TextView t = new TextView(activity);
		// A null name leaves the text empty, but the dialog still shows.
		if (user_name != null) {
			t.setText("Welcome : " + user_name);
		}
		// Both children have FILL_PARENT width in a horizontal row, so a larger weight gets less
		// space. In a 400 px row, the text (weight 25) gets 400 − 400×25/100 = 300 px and the icon
		// (weight 75) gets 100 px.
		LayoutParams par = new LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT, 25f);
		t.setLayoutParams(par);
		t.setGravity(Gravity.CENTER);
		t.setTextColor(Color.WHITE);
		t.setMaxLines(2);
		t.setEllipsize(TextUtils.TruncateAt.END);
		t.setTextSize(16f);

		LinearLayout l1 = new LinearLayout(activity);
		l1.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT));
		l1.setOrientation(LinearLayout.HORIZONTAL);
		l1.setGravity(Gravity.CENTER_VERTICAL);
		ImageView iconView = new ImageView(activity);
		par = new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT, 75f);
		iconView.setLayoutParams(par);

		// The icon always comes from the bundle's Twitter drawable, whatever mid is.
		iconView.setImageResource(socialBundle.res_drawable_twitter_icon);
		l1.addView(iconView);
		l1.addView(t);
		topLay.addView(l1);
		Button b1 = new Button(activity);
		b1.setText("Continue");
		b1.setTextSize(16f);
		topLay.addView(b1);
		Button b2 = new Button(activity);
		b2.setText("Sign in as different user");
		b2.setTextSize(16f);
		topLay.addView(b2);
		Button b3 = new Button(activity);
		b3.setText("Cancel");
		b3.setTextSize(16f);
		topLay.addView(b3);
		b1.setOnClickListener(new ContinueClickListener(
				SocialNetworkingManager.this, dialog, mid));
		b2.setOnClickListener(new DifferentUserClickListener(
				SocialNetworkingManager.this, dialog, mid));
		b3.setOnClickListener(new CancelClickListener(
				SocialNetworkingManager.this, dialog));

		dialog.show();
	}

}
