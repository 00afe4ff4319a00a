/*
 * Takes the radio pick from the Tamil theme dialog and writes the matching name from
 * NewsAppConstants.THEME_NAMES_TAMIL into ADetails.themeName, where ThemeConfirmListener later
 * reads it.
 */
package unnamed;

import android.content.DialogInterface;

import com.callaza.news.ADetails;

/**
 * Click listener for the radio choices in the Tamil theme dialog.
 * 
 */
public class TamilThemeChoiceListener implements DialogInterface.OnClickListener {
	
	/** The details activity. */
	final ADetails details;
	
	/**
	 * Constructor.
	 * @param details The Details activity.
	 */
	public TamilThemeChoiceListener(ADetails details) {
		
		this.details = details;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		// which must be a valid index into THEME_NAMES_TAMIL; the pick is only stored, nothing is
		// applied here.
		details.themeName = NewsAppConstants.THEME_NAMES_TAMIL[which];
	}

}
