/*
 * Gson fills iPageCount. The Parcel constructor and writeToParcel move that one int, and CREATOR
 * comes from PageCountClsCreator.
 */
package com.brabelor.newslib.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Number of article pages of a category, from the "PageCount" key.
 */
public class PageCountCls implements Parcelable {

	/**
	 * Stays 0 when the key is missing from the JSON.
	 */
	@SerializedName("PageCount")
	int iPageCount;

	public PageCountCls() {
	}

	public PageCountCls(Parcel p) {
		iPageCount = p.readInt();
	}

	public int getiPageCount() {
		return iPageCount;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(iPageCount);
	}

	public static final Parcelable.Creator CREATOR = new PageCountClsCreator();
}
