// Stand-in for the PullToRefresh-ListView library: a ListView whose first header row is a pull-to-refresh header.
package com.costum.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.callaza.news.R;

/**
 * The header row holds the inflated header, which is GONE (a row of height 0) until the list,
 * scrolled to its top, is pulled down; the row then shows as much of it as the pull. Pulled past
 * the header's height and released, it shows the refreshing label and progress and calls
 * onRefresh; onRefreshComplete collapses it again.
 */
public class PullToRefreshListView extends ListView {

	static final int TAP_TO_REFRESH = 1;
	static final int PULL_TO_REFRESH = 2;
	static final int RELEASE_TO_REFRESH = 3;
	static final int REFRESHING = 4;

	int mRefreshState = TAP_TO_REFRESH;
	private OnRefreshListener mOnRefreshListener;
	private FrameLayout mHeaderRow;
	private View mRefreshView;
	private TextView mRefreshViewText;
	private ImageView mRefreshViewImage;
	private ProgressBar mRefreshViewProgress;
	private int mRefreshViewHeight;
	private float mDownY;
	private boolean mPulling;

	public PullToRefreshListView(Context context) {
		super(context);
		init(context);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		mHeaderRow = new FrameLayout(context);
		mRefreshView = LayoutInflater.from(context).inflate(
				R.layout.pull_to_refresh_header, mHeaderRow, false);
		mHeaderRow.addView(mRefreshView);
		mRefreshViewText = (TextView) mRefreshView.findViewById(R.id.pull_to_refresh_text);
		mRefreshViewImage = (ImageView) mRefreshView.findViewById(R.id.pull_to_refresh_image);
		mRefreshViewProgress = (ProgressBar) mRefreshView
				.findViewById(R.id.pull_to_refresh_progress);
		// No last-updated time is ever given, so that line stays hidden.
		mRefreshView.findViewById(R.id.pull_to_refresh_updated_at).setVisibility(View.GONE);
		mRefreshView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		mRefreshViewHeight = mRefreshView.getMeasuredHeight();
		// First header row, not clickable: list positions of the adapter's rows start after it.
		addHeaderView(mHeaderRow, null, false);
		resetHeader();
	}

	public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
		mOnRefreshListener = onRefreshListener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float y = event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mDownY = y;
			mPulling = mRefreshState != REFRESHING && getFirstVisiblePosition() == 0;
			break;
		case MotionEvent.ACTION_MOVE:
			if (mPulling && y > mDownY) {
				int pull = (int) (y - mDownY);
				showHeader(pull - mRefreshViewHeight);
				setState(pull > mRefreshViewHeight ? RELEASE_TO_REFRESH : PULL_TO_REFRESH);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			mPulling = false;
			if (mRefreshState == RELEASE_TO_REFRESH
					&& event.getAction() == MotionEvent.ACTION_UP) {
				onRefresh();
			} else if (mRefreshState != REFRESHING) {
				resetHeader();
			}
			break;
		}
		return super.onTouchEvent(event);
	}

	/** What a completed pull does: shows the refreshing header and calls the listener. */
	public void onRefresh() {
		showHeader(0);
		setState(REFRESHING);
		if (mOnRefreshListener != null) {
			mOnRefreshListener.onRefresh();
		}
	}

	/** Collapses the header and makes it ready for the next pull. */
	public void onRefreshComplete() {
		resetHeader();
	}

	private void resetHeader() {
		mRefreshView.setVisibility(View.GONE);
		setState(TAP_TO_REFRESH);
	}

	/** A negative top padding hides that much of the header's top. */
	private void showHeader(int topPadding) {
		mRefreshView.setVisibility(View.VISIBLE);
		mHeaderRow.setPadding(0, topPadding, 0, 0);
	}

	private void setState(int state) {
		mRefreshState = state;
		mRefreshViewProgress.setVisibility(state == REFRESHING ? View.VISIBLE : View.GONE);
		mRefreshViewImage.setVisibility(state == PULL_TO_REFRESH
				|| state == RELEASE_TO_REFRESH ? View.VISIBLE : View.GONE);
		// The arrow points down while pulling and up once a release would refresh.
		mRefreshViewImage.setRotation(state == RELEASE_TO_REFRESH ? 180 : 0);
		// The library's own labels; the app's resources do not hold them.
		mRefreshViewText.setText(state == RELEASE_TO_REFRESH ? "Release to refresh"
				: state == REFRESHING ? "Loading..." : "Pull to refresh");
	}

	public interface OnRefreshListener {
		public void onRefresh();
	}
}
