package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class GalleryImage implements Parcelable {

    @o00o0o0o.OooO0O0_2("url")
    String url;

    public final String getUrl() {
        return url;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // A null url is written as a null string and reads back as null.
        dest.writeString(this.url);
    }

    public static final Parcelable.Creator<GalleryImage> CREATOR = new NotificationCreator(14);
}
