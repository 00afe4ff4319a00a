/*
 * Rebuilds VideoCls objects from a Parcel through VideoCls's Parcel constructor, and allocates
 * typed VideoCls arrays.
 */
package com.brabelor.newslib.template;

import android.os.Parcel;
import android.os.Parcelable;

class VideoClsCreator implements Parcelable.Creator {
        public VideoCls createFromParcel(Parcel in) {
            return new VideoCls(in);
        }

        public VideoCls[] newArray(int size) {
            return new VideoCls[size];
        }
    }
