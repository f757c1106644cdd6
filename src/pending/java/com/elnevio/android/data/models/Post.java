package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.elnevio.android.data.models.NullSafe;

@SuppressWarnings("unused")
public final class Post
    implements Parcelable {

  public static final Parcelable.Creator<Post> CREATOR =
      new ModelCreator(25);

  @o00o0o0o.OooO0O0_2("id") String id;
  @o00o0o0o.OooO0O0_2("user_id") String userId;
  @o00o0o0o.OooO0O0_2("post_id") String postId;
  @o00o0o0o.OooO0O0_2("status_id") String statusId;
  @o00o0o0o.OooO0O0_2("media") String media;
  @o00o0o0o.OooO0O0_2("file_type") String fileType;
  @o00o0o0o.OooO0O0_2("total_likes") String totalLikes;
  @o00o0o0o.OooO0O0_2("total_comments") String totalComments;
  @o00o0o0o.OooO0O0_2("is_gallery") String isGallery;
  @o00o0o0o.OooO0O0_2("is_liked") String isLiked;

  @o00o0o0o.OooO0O0_2("user") UserProfile2 user;
  @o00o0o0o.OooO0O0_2("likes") ArrayList<Like> likes;
  @o00o0o0o.OooO0O0_2("comments") ArrayList<PostComment> comments;

  public String getFileType() {
    return fileType;
  }

  public String getId() {
    return id;
  }

  public String getIsLiked() {
    return isLiked;
  }

  public String getMedia() {
    return media;
  }

  public String getPostId() {
    return postId;
  }

  public String getUserId() {
    return userId;
  }

  public String getTotalLikes() {
    return totalLikes;
  }
  public String getTotalComments() {
    return totalComments;
  }

  public UserProfile2 getUser() {
    return user;
  }

  /**
   * The like setters change only this instance. A parceled copy keeps the values it had when
   * written.
   */
  public void setIsLiked(String isLiked) {
    this.isLiked = isLiked;
  }

  public void setTotalLikes(String totalLikes) {
    this.totalLikes = totalLikes;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Ten strings come first, in an order that differs from the field order. The user and the two
   * lists follow.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(postId);
    dest.writeString(media);
    // userId is the only field here passed through NullSafe.orEmpty.
    dest.writeString(NullSafe.orEmpty(userId));
    dest.writeString(isGallery);
    dest.writeString(statusId);
    dest.writeString(isLiked);
    dest.writeString(totalComments);
    dest.writeString(totalLikes);
    dest.writeString(fileType);
    // user carries its class name. likes and comments do not, so each list is read with its
    // element type's creator.
    dest.writeParcelable(user,flags);
    dest.writeTypedList(likes);
    dest.writeTypedList(comments);
  }
}
