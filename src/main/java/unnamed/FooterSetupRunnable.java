/*
 * Inflates listvw_footer and adds it as the footer of the home pull-to-refresh list, with five
 * category panels and their title and expand labels stored on fields of the home activity. The
 * inflater and rootView fields are shared with the header setup, so each run overwrites whatever
 * they held before. Each panel gets its own category click listener, which receives this runnable
 * rather than the activity.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.costum.android.widget.PullToRefreshListView;
import com.callaza.news.AHome;
import com.callaza.news.R;

/**
 * Runnable that builds the category footer of the list view.
 * 
 */
public class FooterSetupRunnable implements Runnable {

	/** The home activity. */
	final AHome home;

	/**
	 * Constructor.
	 * 
	 * @param home
	 *            The home activity.
	 */
	public FooterSetupRunnable(AHome home) {

		this.home = home;
	}

	@Override
	public void run() {
		PullToRefreshListView list = home.pullNewsList;
		home.inflater = (LayoutInflater) home
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// The footer is inflated with no parent and left unattached; the list attaches it as a
		// footer at the end of run.
		home.rootView = home.inflater.inflate(
				R.layout.listvw_footer, null, false);

		// Panel ids come from listvw_footer; an id missing from that layout leaves the field null,
		// and the listener setup below then throws.
		home.techPanel = (RelativeLayout) home.rootView
				.findViewById(R.id.xrellaytechview);
		home.cinemaPanel = (RelativeLayout) home.rootView
				.findViewById(R.id.xrellaycinemaview);
		home.nalandaPanel = (RelativeLayout) home.rootView
				.findViewById(R.id.xrellaynalndaview);
		home.articlesPanel = (RelativeLayout) home.rootView
				.findViewById(R.id.xrellayartclsview);
		home.editorialPanel = (RelativeLayout) home.rootView
				.findViewById(R.id.xrellayeditview);

		home.articlesLabel = (TextView) home.rootView
				.findViewById(R.id.xtxtvwitemartclstitle);
		home.cinemaLabel = (TextView) home.rootView
				.findViewById(R.id.xtxtvwitemcinematitle);
		home.editorialLabel = (TextView) home.rootView
				.findViewById(R.id.xtxtvwitemedttitle);
		home.technologyLabel = (TextView) home.rootView
				.findViewById(R.id.xtxtvwitemtechtitle);
		home.nalandanaLabel = (TextView) home.rootView
				.findViewById(R.id.xtxtvwitemnalndatitle);
		home.expandLabel = (TextView) home.rootView
				.findViewById(R.id.xtxtvwitemexpand);
		home.expandLabel1 = (TextView) home.rootView
				.findViewById(R.id.xtxtvwitemexpand1);
		home.expandLabel2 = (TextView) home.rootView
				.findViewById(R.id.xtxtvwitemexpand2);
		home.expandLabel3 = (TextView) home.rootView
				.findViewById(R.id.xtxtvwitemexpand3);
		home.expandLabel4 = (TextView) home.rootView
				.findViewById(R.id.xtxtvwitemexpand4);

		// This runs only after every label field has been assigned from this layout.
		home.applyFooterLabels();

		// Setup click listeners:
		home.techPanel.setOnClickListener(new TechnologyCategoryClickListener(
				this));
		home.cinemaPanel.setOnClickListener(new CinemaCategoryClickListener(this));
		home.nalandaPanel
				.setOnClickListener(new NalandanaCategoryClickListener(this));
		home.articlesPanel.setOnClickListener(new ArticlesCategoryClickListener(this));
		home.editorialPanel
				.setOnClickListener(new EditorialCategoryClickListener(this));
		// Adding the footer last means the panels already have their listeners when the view joins
		// the list.
		list.addFooterView(home.rootView);
	}
}
