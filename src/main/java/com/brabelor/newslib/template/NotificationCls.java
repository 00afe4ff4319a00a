package com.brabelor.newslib.template;

/**
 * Plain holder for a notification's text and ID. It has no SerializedName annotations and is
 * neither Parcelable nor Serializable.
 */
public class NotificationCls {

	String strNotificationText;
	int iNotificationID;
	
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
	 * @return the iNotificationID
	 */
	public int getiNotificationID() {
		return iNotificationID;
	}
	
	/**
	 * @param iNotificationID the iNotificationID to set
	 */
	public void setiNotificationID(int iNotificationID) {
		this.iNotificationID = iNotificationID;
	}
	
	
}
