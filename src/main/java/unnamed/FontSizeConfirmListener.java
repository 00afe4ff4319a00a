/*
 * Works with FontSizeChoiceListener: a choice writes ADetails.fontSize and this confirm saves that
 * field. A confirm with no choice made saves whatever fontSize held before.
 */
package unnamed;

import android.content.DialogInterface;

import com.callaza.news.ADetails;

/**
 * Click listener for the confirm button in the font size dialog.
 * 
 */
public class FontSizeConfirmListener implements DialogInterface.OnClickListener {
	
	/** The details activity. */
	final ADetails details;
	
	/**
	 * Constructor.
	 * @param details The Details activity.
	 */
	public FontSizeConfirmListener(ADetails details) {
		
		this.details = details;
	}
	
	/**
	 * which is ignored, so any button wired to this listener confirms.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		// Flag is set before closing; cancel() after dismiss() also triggers any cancel listener.
		details.refreshing = true;
		dialog.dismiss();
		dialog.cancel();
		// Persists the activity's current fontSize value as it stands.
		details.saveFontSize(details.fontSize);
	}

}
