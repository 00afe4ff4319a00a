/*
 * View click handler that closes the AAboutUs activity it was built with by calling finish().
 */
package unnamed;

import android.view.View;

import com.callaza.news.AAboutUs;

public class AboutFinishListener implements View.OnClickListener {

	final AAboutUs activity;

	public AboutFinishListener(AAboutUs aAboutUs) {
		activity = aAboutUs;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
