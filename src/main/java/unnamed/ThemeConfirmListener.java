/*
 * Applies the theme picked in the dialog when its confirm button is pressed. It marks the details
 * activity as refreshing, closes the dialog, then hands the stored themeName to setThemeName.
 */
package unnamed;

import android.content.DialogInterface;

import com.callaza.news.ADetails;

/**
 * Click listener for the confirm button in the apply theme dialog.
 * 
 */
public class ThemeConfirmListener implements DialogInterface.OnClickListener {
	
	/** The details activity. */
	final ADetails details;
	
	/**
	 * Constructor.
	 * @param details The Details activity.
	 */
	public ThemeConfirmListener(ADetails details) {
		
		this.details = details;
	}
	
	/**
	 * The value of which is ignored, so the result is the same whichever button carries this
	 * listener.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		// Flag is set before the dialog closes; cancel() after dismiss() also runs any cancel
		// listener.
		details.refreshing = true;
		dialog.dismiss();
		dialog.cancel();
		// Applies whatever name a choice listener last stored in themeName.
		details.setThemeName(details.themeName);
	}

}
