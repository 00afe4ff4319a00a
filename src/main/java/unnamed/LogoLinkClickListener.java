/*
 * Dialog click handler on the about screen that, when the device is online, logs an analytics
 * event and opens one of two fixed web pages in a browser. logoType 1 selects the first page, and
 * any other value selects the second. When offline nothing happens. Any exception, such as no app
 * being able to open the link, is printed rather than thrown.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.callaza.news.AAboutUs;
import com.brabelor.newslib.helper.AnalyticsHelper;

public class LogoLinkClickListener implements DialogInterface.OnClickListener {
	final AAboutUs activity;
	private final int logoType;

	public LogoLinkClickListener(AAboutUs aAboutUs, int logoType) {
		activity = aAboutUs;
		this.logoType = logoType;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			if (activity.utilities.isOnline()) {
				Intent intent = null;
				Uri uri = null;
				if (logoType == 1) {
					AnalyticsHelper.getInstance(this.activity).TrackEvent("About Us",
							"Newsline logo clicked", "About Us", null);
					uri = Uri.parse("http://www.newsline.example/");
					intent = new Intent(Intent.ACTION_VIEW, uri);
					activity.startActivity(intent);
				} else {
					AnalyticsHelper.getInstance(this.activity).TrackEvent("About Us",
							"Appworks logo clicked", "About Us", null);
					uri = Uri.parse("http://www.appworks.example");
					intent = new Intent(Intent.ACTION_VIEW, uri);
					activity.startActivity(intent);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
