/*
 * Dialog button handler for ADetails that dismisses and then cancels the dialog on any button,
 * ignoring which one was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.callaza.news.ADetails;

public class DetailsDismissListener implements DialogInterface.OnClickListener {

	final ADetails details;
	
	public DetailsDismissListener(ADetails adet) {
		
		details = adet;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		dialog.cancel();
		
	}
}
