package com.brabelor.newslib.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Article record. Gson fills it from the JSON keys named in the SerializedName annotations, and it
 * can be passed between components either as a Parcelable or through Java serialization.
 */
public class ArticleCls implements Parcelable, Serializable {


    /**
     * Keep this fixed while the field set stays compatible, because changing it makes previously
     * serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    @SerializedName("title")
    String strTitle;
    @SerializedName("link")
    String strLink;
    @SerializedName("comments")
    String strComments;
    @SerializedName("pubDate")
    String strPubDate;
    @SerializedName("creator")
    String strCreator;
    @SerializedName("category")
    String strCategory;
    @SerializedName("guid")
    String strGuid;
    @SerializedName("description")
    String strDescription;
    @SerializedName("content")
    String strContent;
    @SerializedName("commentRss")
    String strCommentRSS;
    @SerializedName("commentSlash")
    String strCommentSlash;
    @SerializedName("video")
    String strVideo;
    @SerializedName("img")
    String strImg;
    @SerializedName("applinkid")
    String strAppLinkID;
    /**
     * This field is a primitive, so it stays 0 when the JSON has no "id" key, while absent string
     * fields stay null.
     */
    @SerializedName("id")
    int iID;
    
    /**
     * Unlike the other keys, this JSON key starts with a capital letter.
     */
    @SerializedName("CustomImages")
    ImageContainer imageContainer;
    
    /**
 * @return the imageContainer
 */
public ImageContainer getImageContainer() {
	return imageContainer;
}

/**
 * @param imageContainer the imageContainer to set
 */
public void setImageContainer(ImageContainer imageContainer) {
	this.imageContainer = imageContainer;
}

	/**
	 * @return the strTitle
	 */
	public String getStrTitle() {
		return strTitle;
	}

	/**
	 * @param strTitle
	 *            the strTitle to set
	 */
	public void setStrTitle(String strTitle) {
		this.strTitle = strTitle;
	}

	/**
	 * @return the strLink
	 */
	public String getStrLink() {
		return strLink;
	}

	/**
	 * @param strLink
	 *            the strLink to set
	 */
	public void setStrLink(String strLink) {
		this.strLink = strLink;
	}

	/**
	 * @return the strComments
	 */
	public String getStrComments() {
		return strComments;
	}

	/**
	 * @param strComments
	 *            the strComments to set
	 */
	public void setStrComments(String strComments) {
		this.strComments = strComments;
	}

	/**
	 * @return the strPubDate
	 */
	public String getStrPubDate() {
		return strPubDate;
	}

	/**
	 * @param strPubDate
	 *            the strPubDate to set
	 */
	public void setStrPubDate(String strPubDate) {
		this.strPubDate = strPubDate;
	}

	/**
	 * @return the strCreator
	 */
	public String getStrCreator() {
		return strCreator;
	}

	/**
	 * @param strCreator
	 *            the strCreator to set
	 */
	public void setStrCreator(String strCreator) {
		this.strCreator = strCreator;
	}

	/**
	 * @return the strCategory
	 */
	public String getStrCategory() {
		return strCategory;
	}

	/**
	 * @param strCategory
	 *            the strCategory to set
	 */
	public void setStrCategory(String strCategory) {
		this.strCategory = strCategory;
	}

	/**
	 * @return the strGuid
	 */
	public String getStrGuid() {
		return strGuid;
	}

	/**
	 * @param strGuid
	 *            the strGuid to set
	 */
	public void setStrGuid(String strGuid) {
		this.strGuid = strGuid;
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
	 * @return the strContent
	 */
	public String getStrContent() {
		return strContent;
	}

	/**
	 * @param strContent
	 *            the strContent to set
	 */
	public void setStrContent(String strContent) {
		this.strContent = strContent;
	}

	/**
	 * @return the strCommentRSS
	 */
	public String getStrCommentRSS() {
		return strCommentRSS;
	}

	/**
	 * @param strCommentRSS
	 *            the strCommentRSS to set
	 */
	public void setStrCommentRSS(String strCommentRSS) {
		this.strCommentRSS = strCommentRSS;
	}

	/**
	 * @return the strCommentSlash
	 */
	public String getStrCommentSlash() {
		return strCommentSlash;
	}

	/**
	 * @param strCommentSlash
	 *            the strCommentSlash to set
	 */
	public void setStrCommentSlash(String strCommentSlash) {
		this.strCommentSlash = strCommentSlash;
	}

	/**
	 * @return the strAppLinkID
	 */
	public String getStrAppLinkID() {
		return strAppLinkID;
	}

	/**
	 * @param strAppLinkID
	 *            the strAppLinkID to set
	 */
	public void setStrAppLinkID(String strAppLinkID) {
		this.strAppLinkID = strAppLinkID;
	}

	/**
	 * @return the iID
	 */
	public int getiID() {
		return iID;
	}

	/**
	 * @param iID
	 *            the iID to set
	 */
	public void setiID(int iID) {
		this.iID = iID;
	}

	/**
	 * @return the strVideo
	 */
	public String getStrVideo() {
		return strVideo;
	}

	/**
	 * @param strVideo
	 *            the strVideo to set
	 */
	public void setStrVideo(String strVideo) {
		this.strVideo = strVideo;
	}

	/**
	 * @return the strImg
	 */
	public String getStrImg() {
		return strImg;
	}

	/**
	 * @param strImg
	 *            the strImg to set
	 */
	public void setStrImg(String strImg) {
		this.strImg = strImg;
	}

	@Override
	public int describeContents() {
		// Zero because the parcel holds no file descriptors.
		return 0;
	}

	/**
	 * The write order here is the parcel's layout. readFromParcel must read the same types in
	 * exactly this order, or every later field is shifted and misread.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(strTitle);
		dest.writeString(strLink);
		dest.writeString(strComments);
		dest.writeString(strPubDate);
		dest.writeString(strCreator);
		dest.writeString(strCategory);
		dest.writeString(strGuid);
		dest.writeString(strDescription);
		dest.writeString(strContent);
		dest.writeString(strCommentRSS);
		dest.writeString(strCommentSlash);
		dest.writeString(strVideo);
		dest.writeString(strImg);
		dest.writeString(strAppLinkID);
		dest.writeInt(iID);
		// writeValue records a type tag first, so a null container round-trips as null.
		dest.writeValue(imageContainer);

	}

	/**
	 * Empty constructor for building an instance field by field. Every field starts as null or 0.
	 */
	public ArticleCls() {
	}

	public ArticleCls(Parcel p) {
		readFromParcel(p);
	}

	/**
	 * Mirrors writeToParcel field for field. Add any new field at the same position in both
	 * methods.
	 */
	private void readFromParcel(Parcel p) {
		strTitle = p.readString();
		strLink = p.readString();
		strComments = p.readString();
		strPubDate = p.readString();
		strCreator = p.readString();
		strCategory = p.readString();
		strGuid = p.readString();
		strDescription = p.readString();
		strContent = p.readString();
		strCommentRSS = p.readString();
		strCommentSlash = p.readString();
		strVideo = p.readString();
		strImg = p.readString();
		strAppLinkID = p.readString();
		iID = p.readInt();
		// The ImageContainer class loader lets readValue instantiate the stored object's class.
		imageContainer=(ImageContainer) p.readValue(ImageContainer.class.getClassLoader());

	}

	/**
	 * Android rebuilds instances through a public static field with exactly this name, so renaming
	 * it breaks unparceling.
	 */
	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {

		@Override
		public ArticleCls createFromParcel(Parcel p) {
			return new ArticleCls(p);
		}

		@Override
		public ArticleCls[] newArray(int size) {
			return new ArticleCls[size];
		}
	};

}
