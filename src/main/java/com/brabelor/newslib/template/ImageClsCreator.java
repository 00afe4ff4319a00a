/*
 * Rebuilds ImageCls objects from a Parcel through ImageCls's Parcel constructor, and allocates
 * typed ImageCls arrays.
 */
package com.brabelor.newslib.template;

import android.os.Parcel;
import android.os.Parcelable;

class ImageClsCreator implements Parcelable.Creator {
        public ImageCls createFromParcel(Parcel in) {
            return new ImageCls(in);
        }

        public ImageCls[] newArray(int size) {
            return new ImageCls[size];
        }
    }
