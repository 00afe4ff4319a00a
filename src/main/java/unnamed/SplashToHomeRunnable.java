/*
 * Moves from the splash screen to AHome: finishes the splash activity, then starts AHome with an
 * empty category and the splash's notificationMessage.
 */
package unnamed;

import android.content.Intent;

import com.callaza.news.AHome;
import com.callaza.news.ASplash;

public class SplashToHomeRunnable implements Runnable {
	
	final ASplash splash;
	
	public SplashToHomeRunnable(final ASplash splash) {
		this.splash = splash;
	}

	@Override
	public void run() {
		
		splash.finish();
		final Intent home = new Intent(splash, AHome.class);
		home.putExtra("category", "");
		home.putExtra("NotificationMessage", splash.notificationMessage);
		// CLEAR_TOP closes any activities above an existing AHome in the task.
		home.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		splash.startActivity(home);
		
	}
}
