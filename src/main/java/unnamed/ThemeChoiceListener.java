package unnamed;

import android.content.DialogInterface;

import com.callaza.news.ADetails;

/**
 * Click listener for the radio choices in the theme dialog.
 * 
 */
public class ThemeChoiceListener implements DialogInterface.OnClickListener {
	
	/** The details activity. */
	final ADetails details;
	
	/**
	 * Constructor.
	 * @param details The Details activity.
	 */
	public ThemeChoiceListener(ADetails details) {
		
		this.details = details;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		// which must index THEME_NAMES; writes the same themeName field the Tamil choices use, and
		// applies nothing.
		details.themeName = NewsAppConstants.THEME_NAMES[which];
	}

}
