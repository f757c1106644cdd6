package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import jsonmapping.JsonName;

public final class Like implements Parcelable {
    public static final Parcelable.Creator<Like> CREATOR = new ModelParcelCreator(5);

    @JsonName("id") String id;
    @JsonName("user_id") String userId;
    @JsonName("post_id") String postId;
    @JsonName("status_id") String statusId;
    @JsonName("user") User user;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(StringUtils.ByteArrayUtil.encode(this.userId));
        parcel.writeString(this.postId);
        parcel.writeString(this.statusId);
        parcel.writeParcelable(this.user, flags);
    }
}
