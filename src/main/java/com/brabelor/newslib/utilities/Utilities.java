/*
 * Provides Android helpers tied to one Context: a connectivity check, centred toasts, and one
 * progress dialog kept in pgdialog so that showProgressDialog and hideProgressDialog act on the
 * same instance. Static helpers parse "yyyy-MM-dd HH:mm:ss" timestamps, where a "T" separator is
 * also accepted, and reformat them. The UI and network methods catch every exception and only
 * print it, while the date methods catch only parse failures.
 */
package com.brabelor.newslib.utilities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class Utilities {

	Context context;
	private ProgressDialog pgdialog;

	public Utilities(Context context) {
		this.context = context;
	}

	/** Check for Internet connection */
	public boolean isOnline() {
		// Starts false so any exception thrown during the lookup reports the device as offline.
		boolean flag = false;
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeNetInfo = connectivityManager
					.getActiveNetworkInfo();
			// A null active network means no connection; otherwise the network must be both
			// available and connected.
			if (activeNetInfo != null) {
				if (connectivityManager.getActiveNetworkInfo().isAvailable()
						&& connectivityManager.getActiveNetworkInfo()
								.isConnected()) {
					flag = true;
				} else {
					flag = false;
				}
			} else {
				flag = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public void showToast(String msg, Context con) {
		try {
			Toast toast = Toast.makeText(con, msg, Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void showProgressDialog() {
		try {
			// A still-visible earlier dialog is dismissed first, because its reference is about to
			// be overwritten and it could no longer be closed.
			if (pgdialog != null)
				if (pgdialog.isShowing()) {
					pgdialog.dismiss();
					pgdialog.cancel();
				}
			pgdialog = ProgressDialog.show(context, "", "Please wait...", true);
			// The back button can cancel the dialog, but taps outside it cannot.
			pgdialog.setCancelable(true);
			pgdialog.setCanceledOnTouchOutside(false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void hideProgressDialog() {
		try {
			// Does nothing if no dialog was ever shown; the reference is kept, so a later call
			// dismisses the same dialog again.
			if (pgdialog != null) {
				pgdialog.dismiss();
				pgdialog.cancel();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void showNetworkErrotToast() {
		try {
			Toast toast = Toast.makeText(context,
					"Please check network connection ...", Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@SuppressLint("SimpleDateFormat")
	public static String formatDate(String strDate){
		Date newDate = null;
		Calendar calendar = null;
		try {
			// Replacing every "T" with a space lets timestamps with a "T" separator match the
			// space-separated pattern; parse reads from the start and ignores trailing text such
			// as fractional seconds. Parsing uses the default time zone.
			strDate = strDate.replace("T", " ");
			SimpleDateFormat format = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss");
			newDate = format.parse(strDate);
			calendar = new GregorianCalendar(Locale.US);
			calendar.setTime(newDate);
			calendar.add(Calendar.HOUR_OF_DAY, 05);
			calendar.add(Calendar.MINUTE, 30);
			// Output is weekday, day of month and full month name, in the default locale.
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, d MMMM");
			strDate=simpleDateFormat.format(newDate);
			calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.US);
			MyLog.d("Utilities", "strDate = "+strDate );
			return strDate;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// On a parse failure the input is returned with its "T" already replaced by a space.
		return strDate;
	}
	@SuppressLint("SimpleDateFormat")
	public static String formatDate(String strDate, String pattern){
		Date newDate = null;
		Calendar calendar = null;
		try {
			strDate = strDate.replace("T", " ");
			SimpleDateFormat format = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss");
			newDate = format.parse(strDate);
			calendar = new GregorianCalendar(Locale.US);
			// Adds 5 hours 30 minutes before formatting with the caller's pattern, so a parsed
			// time of 10:00 is printed as 15:30, rolling over to the next day when needed.
			calendar.setTime(newDate);
			calendar.add(Calendar.HOUR_OF_DAY, 05);
			calendar.add(Calendar.MINUTE, 30);
			Date aDate = calendar.getTime();
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
			strDate=simpleDateFormat.format(aDate);
			calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.US);
			MyLog.d("Utilities", "strDate = "+strDate );
			return strDate;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return strDate;
	}
	/**
	 * Returns the parsed Date with no offset added, or null when the text does not match the
	 * pattern.
	 */
	@SuppressLint("SimpleDateFormat")
	public static Date getDate(String strDate){
		Date newDate = null;
		
		try {
			strDate = strDate.replace("T", " ");
			SimpleDateFormat format = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss");
			newDate = format.parse(strDate);
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, d MMMM hh:mm a");
			strDate=simpleDateFormat.format(newDate);
			return newDate;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return newDate;
	}
}
