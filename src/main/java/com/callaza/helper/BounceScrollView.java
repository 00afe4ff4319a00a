/*
 * Lets the content be pulled past its top or bottom by a fixed 100 density-independent pixels,
 * converted to pixels once per view. Every constructor stores the context and computes that
 * distance before any scroll can happen. overScrollBy then swaps the computed distance in for the
 * vertical limit the framework passes.
 */
package com.callaza.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ScrollView;

public class BounceScrollView extends ScrollView {
	/**
	 * In pixels: density 2.0 gives 200, density 1.5 gives 150, with any fraction dropped by the
	 * int cast.
	 */
	private int bounceDistance;
	private Context context;
	private static final int BOUNCE_DISTANCE_DP = 100;
	

	public BounceScrollView(Context context)
	{
		super(context);
		this.context = context;
		computeBounceDistance();
	}

	public BounceScrollView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.context = context;
		computeBounceDistance();
	}

	public BounceScrollView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		this.context = context;
		computeBounceDistance();
	}

	/**
	 * Must run after the context field is set, since it reads the display metrics through it.
	 */
	private void computeBounceDistance()
	{
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		float screen_density = dm.density;
		this.bounceDistance = (int)(screen_density*BOUNCE_DISTANCE_DP);
	}

	
	
	
	// Allows vertical overscroll up to the bounce distance
	@SuppressLint("NewApi")
	@Override
	protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent)
	{
		// Only maxOverScrollY is replaced; the horizontal limit and every other argument pass
		// through unchanged.
		return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, bounceDistance, isTouchEvent);
	}
}
