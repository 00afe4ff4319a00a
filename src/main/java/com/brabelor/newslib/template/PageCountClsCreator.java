/*
 * Rebuilds PageCountCls objects from a Parcel through PageCountCls's Parcel constructor, and
 * allocates typed PageCountCls arrays of given size.
 */
package com.brabelor.newslib.template;

import android.os.Parcel;
import android.os.Parcelable;

class PageCountClsCreator implements Parcelable.Creator {
        public PageCountCls createFromParcel(Parcel in) {
            return new PageCountCls(in);
        }

        public PageCountCls[] newArray(int size) {
            return new PageCountCls[size];
        }
    }
