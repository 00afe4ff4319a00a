/*
 * Dialog button handler for the AAboutUs screen: any button it is attached to closes the dialog,
 * whatever index arrives.
 */
package unnamed;

import android.content.DialogInterface;

import com.callaza.news.AAboutUs;

public class AboutDismissListener implements DialogInterface.OnClickListener {

	final AAboutUs activity;

	public AboutDismissListener(AAboutUs aAboutUs) {
		activity = aAboutUs;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
