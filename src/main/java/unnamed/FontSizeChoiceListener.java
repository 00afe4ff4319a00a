/*
 * Records the chosen size name on ADetails.fontSize only; FontSizeConfirmListener is what saves
 * it.
 */
package unnamed;

import android.content.DialogInterface;

import com.callaza.news.ADetails;

public class FontSizeChoiceListener implements DialogInterface.OnClickListener{
	
	/**
	 * The activity whose fontSize field each choice overwrites.
	 */
	final ADetails details;
		
		public FontSizeChoiceListener(ADetails adet) {
			
			details = adet;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Stores "Small", "Medium" or "Large" by clicked index. Any which outside 0 to 2
			// throws.
			details.fontSize = NewsAppConstants.FONT_SIZE_NAMES[which];
			
		}
}
