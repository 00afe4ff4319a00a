/*
 * Static helpers for connectivity checks, centred short toasts, date string conversion and boolean
 * preferences, plus one instance method that closes the held progress dialog. Most helpers catch
 * their own exceptions and print them instead of throwing, so callers get a fallback value. The
 * constructor stores its context in a static field, so each new instance overwrites the context
 * seen by all of them.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AppHelper {

	static Context appContext;
	private ProgressDialog progressDialog;

	public AppHelper(Context context) {
		appContext = context;
		
	}

	public static boolean isNetworkAvailable(Context ctx) {
		boolean blnOnline = false;
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) ctx
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			// Being online needs an active network that is both available and connected; the null
			// check comes first because there is no network info when no network is active.
			if (connectivityManager.getActiveNetworkInfo() != null
					&& connectivityManager.getActiveNetworkInfo().isAvailable()
					&& connectivityManager.getActiveNetworkInfo().isConnected()
					) {
				blnOnline = true;
			}
		} catch (Exception ex) {
			// Any failure here, such as a missing system service, leaves the result false.
			ex.printStackTrace();
		}
		return blnOnline;

	}

	public static void showToast(String message, Context context) {
		try {
			Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void dismissProgress() {
		try {
			if (progressDialog != null) {
				progressDialog.dismiss();
				progressDialog.cancel();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String formatDisplayDate(String dateTimeString) {
		Date date;
		String displayDate;
		try {
			// Only the leading yyyy-MM-dd part is read, because parse stops there and ignores the
			// rest of the text, such as the time.
			dateTimeString = dateTimeString.replace("T", " ");
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
					"yyyy-MM-dd");
			date = simpleDateFormat.parse(dateTimeString);
			simpleDateFormat = new SimpleDateFormat("EEE, d MMMM");
			displayDate = simpleDateFormat.format(date);
		} catch (ParseException e) {
			// On failure the caller gets the input back, with 'T' already turned into a space.
			displayDate = dateTimeString;
			e.printStackTrace();
		}
		return displayDate;
	}

	public static Date parseDateTime(String dateTimeString) {
		Date date = null;
		try {
			dateTimeString = dateTimeString.replace("T", " ");
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss");
			date = simpleDateFormat.parse(dateTimeString);
			simpleDateFormat = new SimpleDateFormat("EEE, d MMMM hh:mm a");
			simpleDateFormat.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Null when the string does not match the date-time pattern.
		return date;
	}
	
	public static Boolean getBooleanPref(String key, Context context) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);
		// A key that was never stored reads as true.
		Boolean val = prefs.getBoolean(key, true);
		return val;
	}

	public static void  setBooleanPref(String key, Context context, Boolean value) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(key, value);
		// commit writes synchronously and returns only once the value is stored.
		editor.commit();
	}
}
