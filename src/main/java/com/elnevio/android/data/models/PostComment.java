/*
 * Holds a comment on a post, with its author, its tagged users, the post it belongs to and
 * attached media. Gson fills it, and it is parceled field by field, with nested models written
 * through their own parceling.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class PostComment implements Parcelable
{
  @SerializedName("id") String id;
  @SerializedName("user_id") String userId;
  @SerializedName("post_id") String postId;
  @SerializedName("comment") String comment;
  @SerializedName("status_id") String statusId;
  @SerializedName("created_at") String createdAt;
  /**
   * The author is a UserProfile2 while tagged users are UserProfile, and post is a Post2 while
   * media is a Post, so the two members of each pair are different types.
   */
  @SerializedName("user") UserProfile2 user;
  @SerializedName("tagged_users") ArrayList<UserProfile> taggedUsers;
  @SerializedName("post") Post2 post;
  @SerializedName("media") Post media;

  public String getComment()
  {
    return comment;
  }

  public String getCreatedAt()
  {
    return createdAt;
  }

  public String getId()
  {
    return id;
  }

  public Post getMedia()
  {
    return media;
  }

  public Post2 getPost()
  {
    return post;
  }

  public ArrayList getTaggedUsers()
  {
    return taggedUsers;
  }

  public UserProfile2 getUser()
  {
    return user;
  }

  @Override public int describeContents()
  {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeString(this.id);
    // Only userId goes through NullSafe.emptyIfNull; the other strings are written as they are.
    dest.writeString(NullSafe.emptyIfNull(this.userId));
    dest.writeString(this.postId);
    dest.writeString(this.comment);
    dest.writeString(this.statusId);
    dest.writeString(this.createdAt);
    dest.writeParcelable(this.user, flags);
    dest.writeTypedList(this.taggedUsers);
    dest.writeParcelable(this.post, flags);
    dest.writeParcelable(this.media, flags);
  }

  // The index selects this model in the shared creator.
  public static final Parcelable.Creator<PostComment> CREATOR =
      new ModelParcelCreator(5);
}
