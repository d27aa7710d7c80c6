package com.zhihu.matisse.internal.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Matisse's album entity (the library is not served here): an album id, where
 * ALBUM_ID_ALL stands for every image.
 */
public final class Album implements Parcelable {
    public static final String ALBUM_ID_ALL = String.valueOf(-1);

    public final String mId;

    public Album(String id) {
        mId = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
    }

    public static final Creator<Album> CREATOR = new Creator<Album>() {
        @Override
        public Album createFromParcel(Parcel source) {
            return new Album(source.readString());
        }

        @Override
        public Album[] newArray(int size) {
            return new Album[size];
        }
    };
}
