package unnamed;

import android.view.View;

import com.callaza.news.AHome;

/**
 * Click listener for the "Next" arrow in the section header.
 * 
 */
class NextArrowClickListener implements View.OnClickListener {

	final TopNewsHeaderSetup header;

	NextArrowClickListener(TopNewsHeaderSetup headerSetup) {

		header = headerSetup;
	}

	/** Sets the ViewPager to display the next page when clicked. */
	@Override
	public void onClick(View v) {
		// Wraps to 0 only when already past the end; with 5 items page 3 becomes 4 and the right
		// arrow hides.
		if (header.home.currentPage > AHome.localArticles
				.size() - 1) {
			header.home.currentPage = 0;
		} else
			header.home.currentPage++;
		// Right arrow hides only on reaching exactly the last index.
		if (header.home.currentPage == AHome.localArticles
				.size() - 1) {
			header.home.rightArrow
					.setVisibility(View.INVISIBLE);
		} else {
			header.home.leftArrow.setVisibility(View.VISIBLE);
		}
		header.home.slidePager
				.setCurrentItem(header.home.currentPage);
	}

}
