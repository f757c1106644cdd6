package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevio.android.data.models.SerializedKey;
import com.elnevio.android.data.models.NullSafe;

public final class Comment implements Parcelable {

    public static final Creator<Comment> CREATOR = new ModelParcelCreator2(3);
    @SerializedKey("created_at")
    String createdAt;
    @SerializedKey("id")
    String id;
    @SerializedKey("user")
    UserProfile2 user;
    @SerializedKey("user_id")
    String userId;

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getId() {
        return this.id;
    }

    public final UserProfile2 getUser() {
        return this.user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Layout is id, userId, createdAt, then the nested user. Only userId goes through NullSafe.of.
     * The user is written with writeParcelable, which accepts null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(NullSafe.of(userId));
        dest.writeString(createdAt);
        dest.writeParcelable(user, flags);
    }
}
