/*
 * Holds one participant of a post (ids, name, profile image, a paid flag and follow statuses),
 * decoded from JSON and passed between components as a Parcelable. Only getProfileImage is
 * exposed; the other fields have no getter in this class.
 */
package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;


final public class PostParticipant implements Parcelable {
    public static final Parcelable.Creator<PostParticipant> CREATOR = new ModelCreator(2);
    /**
     * The explicit null initializers match Java's default for fields, so the follow statuses stay
     * null whenever the JSON omits them.
     */
    @SerializedName("follower_status")
    String followerStatus=null;
    @SerializedName("following_status")
    String followingStatus=null;
    @SerializedName("post_id")
    String postId;
    @SerializedName("participant_id")
    String participantId;
    @SerializedName("user_id")
    String userId;
    @SerializedName("name")
    String name;
    @SerializedName("profile_image")
    String profileImage;
    @SerializedName("is_paid")
    String isPaid;

    public final String getProfileImage() {
        return this.profileImage;
    }


    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.followerStatus);
        parcel.writeString(this.followingStatus);
        parcel.writeString(this.postId);
        // Identity fields go through NullSafe.emptyIfNull. The follow statuses, postId and isPaid
        // are written as they are and may be null.
        parcel.writeString(NullSafe.emptyIfNull(this.participantId));
        parcel.writeString(NullSafe.emptyIfNull(this.userId));
        parcel.writeString(NullSafe.emptyIfNull(this.name));
        parcel.writeString(NullSafe.emptyIfNull(this.profileImage));
        parcel.writeString(this.isPaid);
    }

}
