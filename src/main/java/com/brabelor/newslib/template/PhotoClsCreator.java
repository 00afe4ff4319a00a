/*
 * Rebuilds PhotoCls objects from a Parcel through PhotoCls's Parcel constructor, and allocates
 * typed PhotoCls arrays.
 */
package com.brabelor.newslib.template;

import android.os.Parcel;
import android.os.Parcelable;

class PhotoClsCreator implements Parcelable.Creator {
        public PhotoCls createFromParcel(Parcel in) {
            return new PhotoCls(in);
        }

        public PhotoCls[] newArray(int size) {
            return new PhotoCls[size];
        }
    }
