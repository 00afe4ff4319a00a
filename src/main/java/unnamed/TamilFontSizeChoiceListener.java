/*
 * Copies the font size label picked in the Tamil size dialog into ADetails.fontSize.
 */
package unnamed;

import android.content.DialogInterface;

import com.callaza.news.ADetails;

public class TamilFontSizeChoiceListener implements DialogInterface.OnClickListener{
	
/**
 * Activity that receives the pick.
 */
final ADetails details;
	
	public TamilFontSizeChoiceListener(ADetails adet) {
		
		details = adet;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Stores the chosen label text, not an index. which must be 0 to 2.
		details.fontSize = NewsAppConstants.FONT_SIZE_NAMES_TAMIL[which];
	}
}
