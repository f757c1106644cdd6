/*
 * Records one like on a post: its id, the liking user's id, the post id, a status, and the user's
 * profile as a nested UserProfile2. There are no getters, so the fields are reached only through
 * Gson and the Parcel.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


public final class Like implements Parcelable {
    public static final Parcelable.Creator<Like> CREATOR = new ModelCreatorTwo(5);

    @SerializedName("id") String id;
    @SerializedName("user_id") String userId;
    @SerializedName("post_id") String postId;
    @SerializedName("status_id") String statusId;
    @SerializedName("user") UserProfile2 user;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(NullSafe.emptyIfNull(this.userId));
        parcel.writeString(this.postId);
        parcel.writeString(this.statusId);
        // The nested profile is written last with the caller's flags passed on. It may be null,
        // and writeParcelable records that, so the reader gets null back.
        parcel.writeParcelable(this.user, flags);
    }
}
