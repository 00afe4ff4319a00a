/*
 * Fields are public and nothing here checks them; each must stay serializable for the extra to
 * work.
 */
package com.brabelor.newslib.social;

import java.io.Serializable;

/**
 * What one share carries: the texts and links for every network, and the Twitter keys. It is
 * passed to SharingActivity as a Serializable extra.
 */
public class SocialBundle implements Serializable {
	public String app_name;
	public String caption;
	public String plink;
	public String PostMessage;
	public String ulink;
	public int res_drawable_twitter_icon;
	/**
	 * TwitterDialog compares every loaded URL against this prefix, so it must be set before a
	 * dialog is shown.
	 */
	public String twitter_callback_url;
	public String twitter_consumer_key;
	public String twitter_secret_key;
}
