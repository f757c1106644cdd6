/*
 * Holds one member of a group: group and user ids, display name, profile image, email, and
 * verified and admin flags, all as strings from JSON via Gson. writeToParcel writes the seven
 * fields in a fixed order that differs from the declarations. Only the user id, name, email and
 * profile image pass through NullSafe.emptyIfNull first.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


public final class GroupMember implements Parcelable {
    public static final Parcelable.Creator<GroupMember> CREATOR = new ModelCreatorTwo(1);

    /**
     * groupId and email have no getters; they only travel through the Parcel.
     */
    @SerializedName("group_id") String groupId;
    @SerializedName("user_id") String userId;
    @SerializedName("name") String name;
    @SerializedName("profile_image") String profileImage;
    @SerializedName("email") String email;
    @SerializedName("is_verified") String isVerified;
    @SerializedName("is_admin") String isAdmin;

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
        // The order here is groupId, userId, isAdmin, name, email, profileImage, isVerified, and
        // the creator must read them back in that sequence.
        parcel.writeString(NullSafe.emptyIfNull(this.userId));
        parcel.writeString(this.isAdmin);
        parcel.writeString(NullSafe.emptyIfNull(this.name));
        parcel.writeString(NullSafe.emptyIfNull(this.email));
        parcel.writeString(NullSafe.emptyIfNull(this.profileImage));
        parcel.writeString(this.isVerified);
    }

    /**
     * Returns the same isVerified value as getIsVerified.
     */
    public String getVerified() {
        return isVerified;
    }
}
