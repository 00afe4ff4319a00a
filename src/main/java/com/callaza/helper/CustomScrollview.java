/*
 * ScrollView that sends every event through its own onTouchEvent before deciding whether to steal
 * the gesture from its children. Step distances of each move since the last down are summed per
 * axis as absolute values. On up or cancel it intercepts only when the vertical sum exceeds the
 * touch slop and the horizontal sum is below it.
 */
package com.callaza.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class CustomScrollview extends ScrollView {

	/**
	 * Updated on each move, so each step is measured from the previous event and not from the down
	 * position.
	 */
	private int downX;
	private int downY;
	/**
	 * Reset on each down, and on up or cancel when the gesture is not taken.
	 */
	private int totalDy;
	/**
	 * Scaled slop in pixels from ViewConfiguration for this view's context.
	 */
	private int touchSlop;
	private int totalDx;

	public CustomScrollview(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		initTouchSlop();
	}

	public CustomScrollview(Context context, AttributeSet attrs) {
		super(context, attrs);

		initTouchSlop();
	}

	public CustomScrollview(Context context) {
		super(context);

		initTouchSlop();
	}

	private void initTouchSlop() {
		final ViewConfiguration configuration = ViewConfiguration.get(getContext());
		touchSlop = configuration.getScaledTouchSlop();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		int action = event.getAction();

		boolean intercepted = false;

		// Every intercepted event also drives this view's scrolling, whether or not it is finally
		// intercepted.
		this.onTouchEvent(event);

		switch (action) {
		case MotionEvent.ACTION_DOWN:
			totalDx = 0;
			totalDy = 0;

			downX = (int) event.getX();
			downY = (int) event.getY();
			break;

		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Intercept only gestures that moved mostly vertically
			if (totalDy > touchSlop && totalDx < touchSlop) {
				intercepted = true;
				Log.d("View", "intercepted");
			} else {
				totalDx = 0;
				totalDy = 0;
				intercepted = false;
			}
			break;

		case MotionEvent.ACTION_MOVE:
			int currentX = (int) event.getX();
			// Subtraction happens in float and is then cast, dropping the fraction of each step
			// toward zero.
			int dex = (int) (downX - event.getX());
			downX = currentX;
			totalDx += Math.abs(dex);

			int currentY = (int) event.getY();
			int dey = (int) (downY - event.getY());
			downY = currentY;
			totalDy += Math.abs(dey);
			break;

		default:
			break;
		}

		return intercepted;
	}
}
