// Stand-in for the push library's UserRegistration: the stand-in GCM registration id and the
// registration form (name, location, e-mail; Register sends them to the push server, Facebook fills them).
package com.pushnotification.android;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.Session;

import java.util.UUID;

import unnamed.FacebookLoginCallback;

public class UserRegistration extends Activity implements View.OnClickListener {
	/** The registration id; "" until doPushNotifiacationProcess has run. */
	public static String regId = "";
	public Activity activity;
	public String strFirstName, strLocation, strEmail;
	EditText name, location, email;
	Button register, facebook;

	/** Stand-in GCM: a generated id, kept in the app's preferences so it stays the same. */
	public void doPushNotifiacationProcess(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		String id = prefs.getString("gcm_regId", "");
		if (id.equals("")) {
			id = "stand-in-" + UUID.randomUUID();
			prefs.edit().putString("gcm_regId", id).commit();
		}
		regId = id;
	}

	/** Views carry tags "name", "location", "email", "register", "facebook". */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		doPushNotifiacationProcess(this);
		LinearLayout form = new LinearLayout(this);
		form.setOrientation(LinearLayout.VERTICAL);
		name = (EditText) add(form, new EditText(this), "name", "Name");
		location = (EditText) add(form, new EditText(this), "location", "Location");
		email = (EditText) add(form, new EditText(this), "email", "E-mail");
		register = (Button) add(form, new Button(this), "register", null);
		register.setText("Register");
		facebook = (Button) add(form, new Button(this), "facebook", null);
		facebook.setText("Facebook");
		setContentView(form);
	}

	TextView add(LinearLayout form, TextView view, String tag, String hint) {
		view.setTag(tag);
		view.setHint(hint);
		view.setOnClickListener(this);
		form.addView(view);
		return view;
	}

	public void setUserInfoFromFacebook(String firstName, String userLocation, String userEmail) {
		name.setText(firstName);
		location.setText(userLocation);
		email.setText(userEmail);
	}

	@Override
	public void onClick(View view) {
		if (view == facebook) {
			Session.openActiveSession(this, true, new FacebookLoginCallback(this));
		} else if (view == register) {
			strFirstName = name.getText().toString();
			strLocation = location.getText().toString();
			strEmail = email.getText().toString();
			final String id = regId, n = strFirstName, l = strLocation, e = strEmail;
			new Thread(() -> {
				final boolean ok = new ServerUtilities(this).SendDataToServer(id, n, l, e);
				runOnUiThread(() -> registered(ok));
			}).start();
		}
	}

	/** The server's yes is remembered ("UserRegistration") and closes the form. */
	void registered(boolean ok) {
		if (ok) {
			PreferenceManager.getDefaultSharedPreferences(this).edit()
					.putBoolean("UserRegistration", true).commit();
			Toast.makeText(this, "Registered", Toast.LENGTH_SHORT).show();
			finish();
		} else {
			Toast.makeText(this, "Registration failed, please try later", Toast.LENGTH_SHORT).show();
		}
	}
}
