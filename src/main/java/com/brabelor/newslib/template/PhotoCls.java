/*
 * Has no fields, so every instance carries no data.
 */
package com.brabelor.newslib.template;

import android.os.Parcel;

/**
 * Photo record. Only PhotoClsCreator builds it; it reads nothing from the parcel.
 */
public class PhotoCls {

	public PhotoCls(Parcel in) {
	}
}
