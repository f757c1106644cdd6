package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable user entry. Its fields are package-private, and only followerStatus and
 * followingStatus have setters. Those two are therefore the only values that code outside this
 * package can change after creation.
 */
public final class MentionUser implements Parcelable {

    @o00o0o0o.OooO0O0_2("is_paid")
    String isPaid;

    @o00o0o0o.OooO0O0_2("profile_image")
    String profileImage;

    @o00o0o0o.OooO0O0_2("total_followers")
    String totalFollowers;

    @o00o0o0o.OooO0O0_2("name")
    String name;

    @o00o0o0o.OooO0O0_2("id")
    String id;

    @o00o0o0o.OooO0O0_2("status_id")
    String statusId;

    @o00o0o0o.OooO0O0_2("follower_status")
    String followerStatus;

    @o00o0o0o.OooO0O0_2("following_status")
    String followingStatus;

    @o00o0o0o.OooO0O0_2("is_blocked")
    String isBlocked;

    @o00o0o0o.OooO0O0_2("is_blocked_me")
    String isBlockedMe;

    @o00o0o0o.OooO0O0_2("request_id")
    String requestId;

    @o00o0o0o.OooO0O0_2("post_id")
    String postId;

    /**
     * Stores the identifier in userId, not id. For objects built here, getId() returns null and
     * the id written to a parcel starts out null.
     */
    public MentionUser(String userIdentifier, String userFullName, String userProfilePictureUrl) {
        this.userId = userIdentifier;
        this.name = userFullName;
        this.profileImage = userProfilePictureUrl;
    }

    @o00o0o0o.OooO0O0_2("participant_id")
    String participantId;

    public final String getParticipantId() {
        return participantId;
    }

    @o00o0o0o.OooO0O0_2("user_id")
    String userId;

    public final String getUserId() {
        return userId;
    }

    @o00o0o0o.OooO0O0_2("username")
    String username;

    @o00o0o0o.OooO0O0_2("is_verified")
    String isVerified;

    @o00o0o0o.OooO0O0_2("is_private")
    String isPrivate;
    public final String getIsPrivate() {
        return isPrivate;
    }

    @o00o0o0o.OooO0O0_2("blocked_user_id")
    String blockedUserId;

    public final String getBlockedUserId() {
        return blockedUserId;
    }

    public final String getFollowerStatus() {
        return followerStatus;
    }

    public final String getFollowingStatus() {
        return followingStatus;
    }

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

    public final String getIsBlockedMe() {
        return isBlockedMe;
    }

    public final String getIsPaid() {
        return isPaid;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Seven of the eighteen values pass through app.map.OooO0O0_2.OooOOo0 before writing; the rest
     * are written raw. When editing, keep both each field's treatment and its position, because
     * CREATOR must read them in this order.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(app.map.OooO0O0_2.OooOOo0(this.id));
        dest.writeString(this.postId);
        dest.writeString(app.map.OooO0O0_2.OooOOo0(this.participantId));
        dest.writeString(app.map.OooO0O0_2.OooOOo0(this.userId));
        dest.writeString(app.map.OooO0O0_2.OooOOo0(this.name));
        dest.writeString(this.isPrivate);
        dest.writeString(app.map.OooO0O0_2.OooOOo0(this.profileImage));
        dest.writeString(this.statusId);
        dest.writeString(this.followerStatus);
        dest.writeString(this.followingStatus);
        dest.writeString(this.totalFollowers);
        dest.writeString(this.isBlocked);
        dest.writeString(this.isBlockedMe);
        dest.writeString(app.map.OooO0O0_2.OooOOo0(this.username));
        dest.writeString(this.requestId);
        dest.writeString(app.map.OooO0O0_2.OooOOo0(this.blockedUserId));
        dest.writeString(this.isPaid);
        dest.writeString(this.isVerified);
    }

    /**
     * Leaves every field null until it is assigned.
     */
    public MentionUser() {

    }

    public static final Parcelable.Creator<MentionUser> CREATOR = new NotificationCreator(10);
}
