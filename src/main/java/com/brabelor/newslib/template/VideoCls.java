/*
 * Has no fields, so every instance carries no data.
 */
package com.brabelor.newslib.template;

import android.os.Parcel;

/**
 * Video record. Only VideoClsCreator builds it; it reads nothing from the parcel.
 */
public class VideoCls {

	public VideoCls(Parcel in) {
	}
}
