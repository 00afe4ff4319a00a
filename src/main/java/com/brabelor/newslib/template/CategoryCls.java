package com.brabelor.newslib.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Category record mapped from the JSON keys in the SerializedName annotations. It can be parcelled
 * and serialized in the same way as ArticleCls.
 */
public class CategoryCls implements Parcelable,Serializable {
	

	private static final long serialVersionUID = 1L;

	@SerializedName("CategoryId")
	int iCategoryId;
	@SerializedName("CategoryName")
	String strCategoryName;
	@SerializedName("Description")
	String strDescription;
	@SerializedName("ParentId")
	int iParentId;
	@SerializedName("DisplayOrder")	 
	int iDisplayOrder;
	@SerializedName("IsGallery")	 
	int iIsGallery;
	/**
	 * Unlike the other int fields, this name has no "i" prefix, and its accessors are getIsUrl and
	 * setIsUrl.
	 */
	@SerializedName("IsURL")	 
	int isUrl;
	
	
	
	
	/**
	 * @return the iCategoryId
	 */
	public int getiCategoryId() {
		return iCategoryId;
	}

	/**
	 * @param iCategoryId
	 *            the iCategoryId to set
	 */
	public void setiCategoryId(int iCategoryId) {
		this.iCategoryId = iCategoryId;
	}

	/**
	 * @return the isUrl
	 */
	public int getIsUrl() {
		return isUrl;
	}

	/**
	 * @param isUrl
	 *            the isUrl to set
	 */
	public void setIsUrl(int isUrl) {
		this.isUrl = isUrl;
	}

	/**
	 * @return the strCategoryName
	 */
	public String getStrCategoryName() {
		return strCategoryName;
	}

	/**
	 * @param strCategoryName
	 *            the strCategoryName to set
	 */
	public void setStrCategoryName(String strCategoryName) {
		this.strCategoryName = strCategoryName;
	}

	/**
	 * @return the strDescription
	 */
	public String getStrDescription() {
		return strDescription;
	}

	/**
	 * @param strDescription
	 *            the strDescription to set
	 */
	public void setStrDescription(String strDescription) {
		this.strDescription = strDescription;
	}

	/**
	 * @return the iParentId
	 */
	public int getiParentId() {
		return iParentId;
	}

	/**
	 * @param iParentId
	 *            the iParentId to set
	 */
	public void setiParentId(int iParentId) {
		this.iParentId = iParentId;
	}

	/**
	 * @return the iDisplayOrder
	 */
	public int getiDisplayOrder() {
		return iDisplayOrder;
	}

	/**
	 * @param iDisplayOrder
	 *            the iDisplayOrder to set
	 */
	public void setiDisplayOrder(int iDisplayOrder) {
		this.iDisplayOrder = iDisplayOrder;
	}

	/**
	 * @return the iIsGallery
	 */
	public int getiIsGallery() {
		return iIsGallery;
	}

	/**
	 * @param iIsGallery
	 *            the iIsGallery to set
	 */
	public void setiIsGallery(int iIsGallery) {
		this.iIsGallery = iIsGallery;
	}

	


	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Ints and strings are written in field order. The parcel stores no field names, so
	 * readFromParcel has to consume them in this same sequence.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(iCategoryId);
		dest.writeString(strCategoryName);
		dest.writeString(strDescription);
		dest.writeInt(iParentId);
		dest.writeInt(iDisplayOrder);
		dest.writeInt(iIsGallery);
		dest.writeInt(isUrl);


	}

	public CategoryCls() {
	}

	public CategoryCls(Parcel p) {
		readFromParcel(p);
	}

	/**
	 * Mirrors writeToParcel. A type or order mismatch swaps values silently instead of failing.
	 */
	private void readFromParcel(Parcel p) {
		iCategoryId = p.readInt();
		strCategoryName = p.readString();
		strDescription = p.readString();
		iParentId = p.readInt();
		iDisplayOrder = p.readInt();
		iIsGallery = p.readInt();
		isUrl = p.readInt();

	}

	/**
	 * This field must stay public, static and named CREATOR for Android to rebuild instances from
	 * a parcel.
	 */
	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {

		@Override
		public CategoryCls createFromParcel(Parcel p) {
			return new CategoryCls(p);
		}

		@Override
		public CategoryCls[] newArray(int size) {
			return new CategoryCls[size];
		}
	};

}
