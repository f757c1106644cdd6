package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unused") public final class Media
    implements Parcelable {
  public static final Parcelable.Creator<Media> CREATOR = new ModelCreatorTwo(19);

  @o00o0o0o.OooO0O0_2("id") String id;
  @o00o0o0o.OooO0O0_2("post_id") String postId;
  @o00o0o0o.OooO0O0_2("media") String media;

  /**
   * This constructor leaves id, postId and media null.
   */
  public Media() {

  }

  public String getMedia() {
    return media;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Three strings, written in field order.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(postId);
    dest.writeString(media);
  }
}
