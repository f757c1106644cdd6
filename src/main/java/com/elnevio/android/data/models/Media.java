/*
 * Holds one media item tied to a post, mapped from JSON, and parcels its three strings in
 * declaration order.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unused") public final class Media
    implements Parcelable {
  public static final Parcelable.Creator<Media> CREATOR = new ModelCreatorTwo(19);

  @SerializedName("id") String id;
  @SerializedName("post_id") String postId;
  @SerializedName("media") String media;

  /**
   * Leaves all three fields null until Gson or a caller fills them.
   */
  public Media() {

  }

  public String getMedia() {
    return media;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(postId);
    dest.writeString(media);
  }
}
