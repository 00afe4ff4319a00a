// Stand-in for the SlidingLayer library: a FrameLayout menu layer that is shown when opened and hidden when closed.
package com.slidinglayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Closed at first. A closed layer is INVISIBLE, so it neither shows over the content nor takes its
 * touches; it opens and closes at once (the smooth flag is not animated) and is never dragged, so
 * the offset and sliding settings change nothing.
 */
public class SlidingLayer extends FrameLayout {

	private boolean mOpened;

	public SlidingLayer(Context context) {
		this(context, null);
	}

	public SlidingLayer(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Open, it takes the touches that miss its rows instead of the content below.
		setClickable(true);
		setVisibility(INVISIBLE);
	}

	public boolean isOpened() {
		return mOpened;
	}

	public void openLayer(boolean smooth) {
		mOpened = true;
		setVisibility(VISIBLE);
	}

	public void closeLayer(boolean smooth) {
		mOpened = false;
		setVisibility(INVISIBLE);
	}

	public void setOffsetWidth(int offsetWidth) {
	}

	public void setSlidingEnabled(boolean enabled) {
	}

	public void setSlidingFromShadowEnabled(boolean enabled) {
	}
}
