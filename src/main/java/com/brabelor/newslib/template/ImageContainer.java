/*
 * A Gson target with a single list field; alCustomImages stays null when the key is absent from
 * the JSON.
 */
package com.brabelor.newslib.template;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The "CustomImages" object of an article: {"Images": [ImageCls, ...]}. Only Serializable, so
 * Parcel.writeValue in ArticleCls stores it with Java serialization.
 */
public class ImageContainer implements Serializable {

	/**
	 * Fixed, so the serialized form does not change with unrelated edits.
	 */
	private static final long serialVersionUID = 1L;

	@SerializedName("Images")
	ArrayList<ImageCls> alCustomImages;

	public ArrayList<ImageCls> getAlCustomImages() {
		return alCustomImages;
	}

	public void setAlCustomImages(ArrayList<ImageCls> alCustomImages) {
		this.alCustomImages = alCustomImages;
	}
}
