/*
 * Sends Google Analytics screen and event hits for an Android activity through one shared
 * instance. getInstance creates that instance once and re-points it at whichever activity calls
 * it. onStart and onStop bracket a screen's visible life: each makes an EasyTracker activity start
 * or stop call and sends a matching event. TrackEvent sends a single category/action/label/value
 * event.
 */
package com.brabelor.newslib.helper;

import android.app.Activity;
import android.content.Context;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;

public class AnalyticsHelper {

	/**
	 * Process-wide singleton; each getInstance call overwrites its activity and context, so the
	 * last caller's activity is the one tracked.
	 */
	static AnalyticsHelper analyticsHelper = null;	
	Activity activity;
	Context context;
	String strGoogle_Analytics_ID;	
	public static AnalyticsHelper getInstance(Activity activity)
	{
		if(analyticsHelper !=null)
		{
			analyticsHelper.activity = activity;
			analyticsHelper.context = activity;			
		}
		else
		{
			analyticsHelper = new AnalyticsHelper(activity);
		}
		return analyticsHelper;
	}
	
	private AnalyticsHelper(Activity activity)
	{
		this.context = activity;		
		this.activity = activity;
	}
	public void TrackEvent(String category,String action,String label,Long value)
	{		
		// Reads the context from the static instance rather than from this; after getInstance has
		// run, both refer to the same object.
		if(analyticsHelper != null)
		{
			EasyTracker easyTracker = EasyTracker.getInstance(analyticsHelper.context);
	    	easyTracker.send(MapBuilder
  		      	  .createEvent(category,  // Event category (required)
			    				  action,  // Event action (required)
  				                  label,   // Event label
				                  value)   // Event value
  				  .build()
  				);
		}
	}
	public void onStart(String strGoogle_Analytics_ID,String screenName)
	{
		analyticsHelper.strGoogle_Analytics_ID = strGoogle_Analytics_ID;
        EasyTracker.getInstance(analyticsHelper.context).activityStart(analyticsHelper.activity);
 
        // Get tracker.        
        GoogleAnalytics.getInstance(analyticsHelper.context).getTracker(strGoogle_Analytics_ID);
        
        // The screen name fills the category and, with suffixes, the action and the label; the
        // value is left null.
        TrackEvent(screenName,
        	screenName +" Screen Started", 
        	screenName +" Screen Viewed", 
        	null);
	}
	public void onStop(String screenName)
	{
		TrackEvent(screenName,
				screenName +" Screen Stopped", 				 
        		screenName +" Screen Closed",
        		null);
        EasyTracker.getInstance(analyticsHelper.context).activityStop(analyticsHelper.activity);
	}
}
