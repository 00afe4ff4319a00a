package com.brabelor.newslib.template;

/**
 * Plain holder for a notification's text and ID. It has no SerializedName annotations and is
 * neither Parcelable nor Serializable.
 */
public class NotificationCls {

	String strNotificationText;
	int iNotificationiID;
	
	/**
	 * @return the strNotificationText
	 */
	public String getStrNotificationText() {
		return strNotificationText;
	}
	
	/**
	 * @param strNotificationText the strNotificationText to set
	 */
	public void setStrNotificationText(String strNotificationText) {
		this.strNotificationText = strNotificationText;
	}
	
	/**
	 * @return the iNotificationiID
	 */
	public int getiNotificationiID() {
		return iNotificationiID;
	}
	
	/**
	 * @param iNotificationiID the iNotificationiID to set
	 */
	public void setiNotificationiID(int iNotificationiID) {
		this.iNotificationiID = iNotificationiID;
	}
	
	
}
