/*
 * Back button handler for ADetails: on the favourites category it returns result code 2 with the
 * category in the result intent before finishing, so the launching activity receives both;
 * otherwise it just finishes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.callaza.news.ADetails;
import com.callaza.news.R;

public class BackClickListener implements View.OnClickListener{

	final ADetails details;
	
	public BackClickListener(ADetails det) {
		details = det;
	}

	@Override
	public void onClick(View v) {
		if(details.category.equalsIgnoreCase(details.getString(R.string.favourites))){
			Intent intent = new Intent();
			intent.putExtra(NewsAppConstants.CATEGORY_KEY, details.category);		
			details.setResult(2, intent);
			details.finish();
		}else{
			details.finish();
		}
		
	}
}
