// Stand-in for the PullToRefresh-ListView library's load-more list: a PullToRefreshListView with a load-more footer row.
package com.costum.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ProgressBar;

import com.callaza.news.R;

/**
 * When the last row comes into view (after any layout or scroll) of a list with rows of its own,
 * the footer's progress shows and onLoadMore is called, once until onLoadMoreComplete. Nothing is
 * loaded while a refresh runs.
 */
public class PullAndLoadListView extends PullToRefreshListView implements
		AbsListView.OnScrollListener {

	private OnLoadMoreListener mOnLoadMoreListener;
	private boolean mIsLoadingMore;
	private ProgressBar mProgressBarLoadMore;

	public PullAndLoadListView(Context context) {
		super(context);
		init(context);
	}

	public PullAndLoadListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public PullAndLoadListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		View footer = LayoutInflater.from(context).inflate(R.layout.load_more_footer, this,
				false);
		mProgressBarLoadMore = (ProgressBar) footer.findViewById(R.id.load_more_progressBar);
		mProgressBarLoadMore.setVisibility(View.GONE);
		addFooterView(footer, null, false);
		setOnScrollListener(this);
	}

	public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
		mOnLoadMoreListener = onLoadMoreListener;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		int rows = totalItemCount - getHeaderViewsCount() - getFooterViewsCount();
		if (mOnLoadMoreListener != null && !mIsLoadingMore && mRefreshState != REFRESHING
				&& rows > 0 && visibleItemCount > 0
				&& firstVisibleItem + visibleItemCount >= totalItemCount) {
			mIsLoadingMore = true;
			mProgressBarLoadMore.setVisibility(View.VISIBLE);
			mOnLoadMoreListener.onLoadMore();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	/** Hides the footer's progress and lets the next arrival at the end load again. */
	public void onLoadMoreComplete() {
		mIsLoadingMore = false;
		mProgressBarLoadMore.setVisibility(View.GONE);
	}

	public interface OnLoadMoreListener {
		public void onLoadMore();
	}
}
