package unnamed;

import android.view.View;

import com.callaza.news.AHome;

/**
 * Click listener for the "Previous" arrow in the section header.
 * 
 */
class PreviousArrowClickListener implements View.OnClickListener {

	final TopNewsHeaderSetup header;

	PreviousArrowClickListener(TopNewsHeaderSetup headerSetup) {

		header = headerSetup;
	}

	/** Sets the ViewPager to display the previous page when clicked. */
	@Override
	public void onClick(View v) {
		// Wraps to the last item only when already below 0; e.g. page 2 becomes 1 and the right
		// arrow shows.
		if (header.home.currentPage < 0) {
			header.home.currentPage = AHome.localArticles
					.size() - 1;
		} else
			header.home.currentPage--;
		// Left arrow hides only on reaching exactly 0.
		if (header.home.currentPage == 0) {
			header.home.leftArrow
					.setVisibility(View.INVISIBLE);
		} else {
			header.home.rightArrow
					.setVisibility(View.VISIBLE);
		}
		header.home.slidePager
				.setCurrentItem(header.home.currentPage);
	}

}
