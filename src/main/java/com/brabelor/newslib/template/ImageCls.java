/*
 * Gson fills the three fields by key. The Parcel constructor and writeToParcel carry the same
 * three strings, and CREATOR comes from ImageClsCreator.
 */
package com.brabelor.newslib.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One custom image of an article, filled by Gson from the keys below. It is Serializable so that
 * the ImageContainer holding it survives ArticleCls's Parcel.writeValue.
 */
public class ImageCls implements Parcelable, Serializable {

	/**
	 * Fixed, so serialized copies inside ImageContainer stay readable while the set of fields is
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Key names must match the JSON exactly; Gson leaves a field null when its key is absent.
	 */
	@SerializedName("ReferenceId")
	String strReferenceId;
	@SerializedName("ColumnName")
	String strColumnName;
	@SerializedName("ImageURL")
	String strImageURL;

	/**
	 * The no-argument form leaves all three fields null.
	 */
	public ImageCls() {
	}

	public ImageCls(Parcel p) {
		strReferenceId = p.readString();
		strColumnName = p.readString();
		strImageURL = p.readString();
	}

	public String getStrReferenceId() {
		return strReferenceId;
	}

	public void setStrReferenceId(String strReferenceId) {
		this.strReferenceId = strReferenceId;
	}

	public String getStrColumnName() {
		return strColumnName;
	}

	public void setStrColumnName(String strColumnName) {
		this.strColumnName = strColumnName;
	}

	public String getStrImageURL() {
		return strImageURL;
	}

	public void setStrImageURL(String strImageURL) {
		this.strImageURL = strImageURL;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/** Same order as the Parcel constructor reads. */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(strReferenceId);
		dest.writeString(strColumnName);
		dest.writeString(strImageURL);
	}

	/**
	 * Android looks up this static field by name when it reads the object back from a Parcel.
	 */
	public static final Parcelable.Creator CREATOR = new ImageClsCreator();
}
