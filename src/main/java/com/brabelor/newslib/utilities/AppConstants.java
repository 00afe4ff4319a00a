/*
 * Holds app-wide static strings: fixed messages for the user, plus mutable fields for third-party
 * service settings that any code can read or overwrite.
 */
package com.brabelor.newslib.utilities;

public class AppConstants {
	
	//Messages shown to the user
	public static String NetworkErrorMessage = "Internet connection is not available";
	public static String ServerErrorMessage = "Server is not responding. Please try later.";
	public static String DataNotAvailable = "Data not available";
	public static String FeedNotAvailable = "Unable to load the data. Try again later.";
	public static String FileNotFound="Local File not found. Please try later.";
	
   
	/**
	 * No value is assigned here, so these stay null until other code sets them.
	 */
	public static String flickr_api_key;
	public static String flickr_user_id;
	
	public static String twitter_consumer_key;
	public static String twitter_secret_key;
	public static String twitter_callback_url;
	
	
}
