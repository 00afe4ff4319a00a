/*
 * Rebuilds GalleryCls objects from a Parcel through GalleryCls's Parcel constructor, and allocates
 * typed GalleryCls arrays.
 */
package com.brabelor.newslib.template;

import android.os.Parcel;
import android.os.Parcelable;

class GalleryClsCreator implements Parcelable.Creator {
        public GalleryCls createFromParcel(Parcel in) {
            return new GalleryCls(in);
        }

        public GalleryCls[] newArray(int size) {
            return new GalleryCls[size];
        }
    }
