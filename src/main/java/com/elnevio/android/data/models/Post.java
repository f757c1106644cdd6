/*
 * Models a feed or gallery post with its counts, like state, author, likes and comments as Gson
 * maps them from JSON. The two setters let a caller update the like state and count locally.
 * writeToParcel flattens everything, nested objects included, into a Parcel in a fixed order, and
 * several extra getters return the same fields under other names.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;


@SuppressWarnings("unused")
public final class Post
    implements Parcelable {

  public static final Parcelable.Creator<Post> CREATOR =
      new ModelParcelCreator(25);

  @SerializedName("id") String id;
  @SerializedName("user_id") String userId;
  @SerializedName("post_id") String postId;
  @SerializedName("status_id") String statusId;
  @SerializedName("media") String media;
  @SerializedName("file_type") String fileType;
  /**
   * Counts arrive and stay as strings, so callers must parse them before doing arithmetic.
   */
  @SerializedName("total_likes") String totalLikes;
  @SerializedName("total_comments") String totalComments;
  @SerializedName("is_gallery") String isGallery;
  @SerializedName("is_liked") String isLiked;

  @SerializedName("user") UserProfile2 user;
  @SerializedName("likes") ArrayList<Like> likes;
  @SerializedName("comments") ArrayList<PostComment> comments;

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
   * The order here differs from the declarations: userId follows media, and isGallery comes before
   * statusId. The read side must match exactly, or every later field shifts.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(postId);
    dest.writeString(media);
    dest.writeString(NullSafe.emptyIfNull(userId));
    dest.writeString(isGallery);
    dest.writeString(statusId);
    dest.writeString(isLiked);
    dest.writeString(totalComments);
    dest.writeString(totalLikes);
    dest.writeString(fileType);
    // user goes out as a Parcelable along with its class name; likes and comments follow as typed
    // lists.
    dest.writeParcelable(user,flags);
    dest.writeTypedList(likes);
    dest.writeTypedList(comments);
  }

    /**
     * getCommentsCount, getLikesCount, getMediaPath and getMediaId mirror the getters above, and
     * getType and getMediaType both return fileType.
     */
    public String getCommentsCount() {
        return totalComments;
    }
    public String getLikesCount() {
        return totalLikes;
    }
    public String getMediaPath() {
        return media;
    }
    public String getMediaType() {
        return fileType;
    }
    public String getType() {
        return fileType;
    }
    public String getMediaId() {
        return id;
    }
}
