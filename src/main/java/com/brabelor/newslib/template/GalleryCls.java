/*
 * Has no fields, so every instance carries no data.
 */
package com.brabelor.newslib.template;

import android.os.Parcel;

/**
 * Gallery record. Only GalleryClsCreator builds it; it reads nothing from the parcel.
 */
public class GalleryCls {

	public GalleryCls(Parcel in) {
	}
}
