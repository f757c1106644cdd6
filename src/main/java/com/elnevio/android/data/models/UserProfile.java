/*
 * Holds a user as the server's JSON gives it, every value a string filled by Gson through its
 * serialized name, and carries it between screens as a Parcelable. Several getters expose one
 * field under a second name for the user rows and follower lists, so an alias and its plain getter
 * always return the same value.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserProfile implements Parcelable {

    @SerializedName("is_paid")
    String isPaid;

    @SerializedName("profile_image")
    String profileImage;

    @SerializedName("total_followers")
    String totalFollowers;

    @SerializedName("name")
    String name;

    @SerializedName("id")
    String id;

    @SerializedName("status_id")
    String statusId;

    @SerializedName("follower_status")
    String followerStatus;

    @SerializedName("following_status")
    String followingStatus;

    @SerializedName("is_blocked")
    String isBlocked;

    @SerializedName("is_blocked_me")
    String isBlockedMe;

    @SerializedName("request_id")
    String requestId;

    @SerializedName("post_id")
    String postId;

    /**
     * Builds a minimal profile from an id, a full name and a picture URL. Only user_id, name and
     * profile_image are set; every other field stays null, so the fields written raw go into a
     * parcel as null.
     */
    public UserProfile(String userIdentifier, String userFullName, String userProfilePictureUrl) {
        this.userId = userIdentifier;
        this.name = userFullName;
        this.profileImage = userProfilePictureUrl;
    }

    @SerializedName("participant_id")
    String participantId;

    public final String getParticipantId() {
        return participantId;
    }

    @SerializedName("user_id")
    String userId;

    public final String getUserId() {
        return userId;
    }

    @SerializedName("username")
    String username;

    @SerializedName("is_verified")
    String isVerified;

    @SerializedName("is_private")
    String isPrivate;
    public final String getIsPrivate() {
        return isPrivate;
    }

    @SerializedName("blocked_user_id")
    String blockedUserId;

    public final String getBlockedUserId() {
        return blockedUserId;
    }

    /**
     * follower_status and following_status are separate fields, one for each side of the relation.
     */
    public final String getFollowerStatus() {
        return followerStatus;
    }

    public final String getFollowingStatus() {
        return followingStatus;
    }

    /**
     * These setters change only this object; the new values travel with it when it is parcelled,
     * at the ninth and tenth positions of writeToParcel.
     */
    public final void setFollowingStatus(String followingStatus) {
        this.followingStatus = followingStatus;
    }

    public final void setFollowerStatus(String followerStatus) {
        this.followerStatus = followerStatus;
    }

    public final String getTotalFollowers() {
        return totalFollowers;
    }

    public final String getUsername() {
        return username;
    }

    public final String getIsBlocked() {
        return isBlocked;
    }

    public final String getId() {
        return id;
    }

    public final String getIsVerified() {
        return isVerified;
    }

    public final String getName() {
        return name;
    }

    public final String getProfileImage() {
        return profileImage;
    }

    public final String getRequestId() {
        return requestId;
    }

    // The followers list's name for the follow relation's id, the one accept and reject take.
    public final String getRelationId() {
        return requestId;
    }

    public final String getIsBlockedMe() {
        return isBlockedMe;
    }

    public final String getIsPaid() {
        return isPaid;
    }

    // The user rows read the flags below under these names.
    public final String getIconFlag() {
        return isVerified;
    }

    public final String getHeaderFlag() {
        return isPrivate;
    }

    public final String getFollowersCount() {
        return totalFollowers;
    }

    /**
     * Reads the same is_paid field as getIsPaid.
     */
    public final String getAttendeeStatus() {
        return isPaid;
    }

    /**
     * Reads following_status, while getFollowerFlag below reads follower_status; swapping the two
     * would show the other side of the relation.
     */
    public final String getFollowStatus() {
        return followingStatus;
    }

    public final String getFollowerFlag() {
        return followerStatus;
    }

    public final String getBlockedFlag() {
        return isBlocked;
    }

    public final String getBlockedByFlag() {
        return isBlockedMe;
    }

    /**
     * Zero says the parcel holds no file descriptors; everything written is a string.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Seven of the eighteen values pass through NullSafe.emptyIfNull before writing; the rest
     * are written raw. When editing, keep both each field's treatment and its position, because
     * CREATOR must read them in this order.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(NullSafe.emptyIfNull(this.id));
        // Example: a profile built with the three-argument constructor and a null name writes ""
        // for that name, while postId, which that constructor never sets, goes in as null.
        dest.writeString(this.postId);
        dest.writeString(NullSafe.emptyIfNull(this.participantId));
        dest.writeString(NullSafe.emptyIfNull(this.userId));
        dest.writeString(NullSafe.emptyIfNull(this.name));
        dest.writeString(this.isPrivate);
        dest.writeString(NullSafe.emptyIfNull(this.profileImage));
        dest.writeString(this.statusId);
        dest.writeString(this.followerStatus);
        dest.writeString(this.followingStatus);
        dest.writeString(this.totalFollowers);
        dest.writeString(this.isBlocked);
        dest.writeString(this.isBlockedMe);
        dest.writeString(NullSafe.emptyIfNull(this.username));
        dest.writeString(this.requestId);
        dest.writeString(NullSafe.emptyIfNull(this.blockedUserId));
        dest.writeString(this.isPaid);
        dest.writeString(this.isVerified);
    }

    /**
     * Gson can create instances through this no-argument constructor before it fills the fields by
     * reflection.
     */
    public UserProfile() {

    }

    /**
     * Passes 10 to the shared creator class, which must take the eighteen strings in the order
     * written above, so a change to one side needs the same change to the other.
     */
    public static final Parcelable.Creator<UserProfile> CREATOR = new ModelParcelCreator2(10);
}
