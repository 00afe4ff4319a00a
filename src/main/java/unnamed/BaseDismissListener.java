/*
 * Dialog button handler for ABase that closes the dialog on any button, ignoring which one was
 * pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.callaza.news.ABase;

public class BaseDismissListener implements DialogInterface.OnClickListener {

	final ABase base;

	public BaseDismissListener(ABase aBase) {
		base = aBase;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
