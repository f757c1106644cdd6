/*
 * Represents a group as Gson fills it from JSON: owner id, name, description, public flag, icon
 * path, status and a list of GroupMember objects. writeToParcel writes the strings first and the
 * members last as a typed list. getImage and getGroupKey return the same values as getIconPath and
 * getId.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;


public final class Group implements Parcelable {
    public static final Parcelable.Creator<Group> CREATOR = new ModelCreatorTwo(0);

    @SerializedName("id") String id;
    @SerializedName("user_id") String userId;
    @SerializedName("name") String name;
    @SerializedName("description") String description;
    @SerializedName("is_public") String isPublic;
    @SerializedName("icon_path") String iconPath;
    @SerializedName("members") ArrayList<GroupMember> members;
    @SerializedName("status_id") String statusId;

    public final String getIconPath() {
        return this.iconPath;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Hands out the live member list as a raw ArrayList, which is null when the JSON had no
     * members key.
     */
    public final ArrayList getMembers() {
        return this.members;
    }

    public final String getName() {
        return this.name;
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
        // The write order is id, name, description, iconPath, isPublic, userId, statusId, members,
        // which differs from the field order above. The creator must read back in exactly this
        // order, or values land in the wrong fields.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        parcel.writeString(this.iconPath);
        parcel.writeString(this.isPublic);
        parcel.writeString(this.userId);
        parcel.writeString(this.statusId);
        parcel.writeTypedList(this.members);
    }

    public String getImage() {
        return iconPath;
    }
    public String getGroupKey() {
        return id;
    }
}
