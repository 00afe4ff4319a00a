/*
 * View click handler that passes the clicked view on to ABase's Slide method.
 */
package unnamed;

import android.view.View;

import com.callaza.news.ABase;

public class SlideClickListener implements View.OnClickListener {

	final ABase base;

	public SlideClickListener(ABase aBase) {
		base = aBase;
	}

	@Override
	public void onClick(View v) {
		base.Slide(v);
	}

}
