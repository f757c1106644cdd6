/*
 * Wraps an upload status and the list of gallery posts returned in a JSON response, and parcels
 * them as one string followed by the posts.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

@SuppressWarnings("unused")
public final class Gallery implements Parcelable{
  public static final Parcelable.Creator<Gallery> CREATOR =
      new ModelParcelCreator(24);

  @SerializedName("upload_status") String uploadStatus;
  @SerializedName("gallery") ArrayList<Post> gallery;

  public ArrayList<Post> getGallery() {
    return gallery;
  }

  public String getUploadStatus() {
    return uploadStatus;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(uploadStatus);
    // Each Post in turn writes its user, likes and comments, so this one call can carry a large
    // nested tree.
    dest.writeTypedList(gallery);
  }
}
