package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import jsonmapping.JsonName;

public final class GroupMember implements Parcelable {
    public static final Parcelable.Creator<GroupMember> CREATOR = new ModelParcelCreator(1);

    @JsonName("group_id") String groupId;
    @JsonName("user_id") String userId;
    @JsonName("name") String name;
    @JsonName("profile_image") String profileImage;
    @JsonName("email") String email;
    @JsonName("is_verified") String isVerified;
    @JsonName("is_admin") String isAdmin;

    public final String getIsAdmin() {
        return this.isAdmin;
    }

    public final String getIsVerified() {
        return this.isVerified;
    }

    public final String getName() {
        return this.name;
    }

    public final String getProfileImage() {
        return this.profileImage;
    }

    public final String getUserId() {
        return this.userId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.groupId);
        parcel.writeString(StringUtils.ByteArrayUtil.encode(this.userId));
        parcel.writeString(this.isAdmin);
        parcel.writeString(StringUtils.ByteArrayUtil.encode(this.name));
        parcel.writeString(StringUtils.ByteArrayUtil.encode(this.email));
        parcel.writeString(StringUtils.ByteArrayUtil.encode(this.profileImage));
        parcel.writeString(this.isVerified);
    }
}
