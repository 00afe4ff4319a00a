/*
 * Inflates view_pager and adds it as the header of the home pull-to-refresh list: a Local title
 * row, a ViewPager of local articles, and previous and next arrows. The views are stored on home
 * fields, sharing inflater and rootView with the footer setup, and the arrow and title listeners
 * reach them through this runnable. The pager starts at page 0, with the activity as its page
 * change listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.costum.android.widget.PullToRefreshListView;
import com.callaza.adapter.TopNewsAdapter;
import com.callaza.news.ABase;
import com.callaza.news.AHome;
import com.callaza.news.R;

/**
 * Runnable that builds the top news header of the list view.
 * 
 */
public class TopNewsHeaderSetup implements Runnable {

	/** The home activity. */
	final AHome home;

	/**
	 * Constructor.
	 * 
	 * @param home
	 *            The home activity.
	 */
	public TopNewsHeaderSetup(AHome home) {

		this.home = home;

	}

	@Override
	public void run() {
		PullToRefreshListView listView = home.pullNewsList;
		home.inflater = (LayoutInflater) home
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		home.rootView = home.inflater
				.inflate(R.layout.view_pager, null, false);
		home.topNewsPanel = (RelativeLayout) home.rootView
				.findViewById(R.id.xrellayvp);
		home.localLabel = (TextView) home.rootView
				.findViewById(R.id.xtxtvwitemtitle);
		home.moreLabel = (TextView) home.rootView
				.findViewById(R.id.xtxtvwitemexpand);
		home.localHeader = (RelativeLayout) home.rootView
				.findViewById(R.id.xrellaytitleview);
		home.topNewsPanel.setBackgroundColor(Color.WHITE);
		home.slidePager = (ViewPager) home.rootView
				.findViewById(R.id.pager);

		// Giving the title row id 1 lets the BELOW rule place the pager under it.
		home.localHeader.setId(1);
		// The pager fills the screen width and a third of its height; for example, a screen 1920
		// pixels tall gives 640.
		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(ABase.screenWidth,
				ABase.screenHeight / 3);
		param.addRule(RelativeLayout.BELOW, 1);
		home.slidePager.setLayoutParams(param);

		home.leftArrow = (ImageView) home.rootView
				.findViewById(R.id.ximgvwprarow);
		home.rightArrow = (ImageView) home.rootView
				.findViewById(R.id.ximgvwnxtarrw);
		home.localHeader.setOnClickListener(new LocalCategoryClickListener(this));

		// With no local articles, the pager keeps whatever topNewsAdapter the activity already
		// held.
		if (AHome.localArticles != null) {
			home.topNewsAdapter = new TopNewsAdapter(AHome.localArticles,
					home, home, AHome.appTypeface);
		}
		home.slidePager.setAdapter(home.topNewsAdapter);
		home.slidePager.setCurrentItem(0);
		home.currentPage = 0;
		home.slidePager.setOffscreenPageLimit(1);
		home.slidePager.setOnPageChangeListener(home);
		home.applyHeaderLabels();

		// Page 0 has nothing before it, so the previous arrow starts hidden.
		home.leftArrow.setVisibility(View.INVISIBLE);

		// Setup click listeners:
		home.leftArrow
				.setOnClickListener(new PreviousArrowClickListener(this));
		home.rightArrow
				.setOnClickListener(new NextArrowClickListener(this));

		listView.addHeaderView(home.rootView);
	}
}
