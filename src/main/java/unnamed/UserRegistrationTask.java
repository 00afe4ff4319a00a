/*
 * Sends UserRegistration.regId to the server and, only when that call returns true, saves
 * UserRegistration_Local as true in default shared preferences. A null or empty id skips both
 * steps.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.pushnotification.android.UserRegistration;
import com.callaza.news.ASplash;

public class UserRegistrationTask implements  Runnable {
	
	final ASplash splash;
	
	public UserRegistrationTask(final ASplash splash) {
		this.splash = splash;
	}

	@Override
	public void run() {

		final SharedPreferences.Editor editor;
		try {

			if (UserRegistration.regId != null && !UserRegistration.regId.equals("")) {

				// Remember locally once the server has accepted the registration id
				if (splash.serverUtilities.SendDataToServer(UserRegistration.regId)) {

					editor = PreferenceManager.getDefaultSharedPreferences(splash).edit();
					editor.putBoolean("UserRegistration_Local", true);
					editor.commit();
				}
			}
		} catch (Exception e) {

			// Any exception from the send or the write is printed and dropped.
			e.printStackTrace();
		}
	}
}
