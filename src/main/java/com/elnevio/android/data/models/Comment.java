/*
 * Holds one comment record. Gson fills it from JSON keys such as created_at and user, it exposes
 * read-only getters, and it flattens itself into an Android Parcel so it can be passed between
 * components.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


public final class Comment implements Parcelable {

    public static final Creator<Comment> CREATOR = new ModelParcelCreator2(3);
    @SerializedName("created_at")
    String createdAt;
    @SerializedName("id")
    String id;
    @SerializedName("user")
    UserProfile2 user;
    @SerializedName("user_id")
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in the order id, userId, createdAt, user. The reader behind CREATOR must
        // consume them in exactly this order, or every later field shifts. Only userId passes
        // through NullSafe.emptyIfNull.
        dest.writeString(id);
        dest.writeString(NullSafe.emptyIfNull(userId));
        dest.writeString(createdAt);
        dest.writeParcelable(user, flags);
    }
}
