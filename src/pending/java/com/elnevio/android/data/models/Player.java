package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevio.android.data.models.NullSafe;

@SuppressWarnings("unused")
public final class Player
    implements Parcelable {

  public static final Parcelable.Creator<Player> CREATOR =
      new ModelCreator(23);

  @o00o0o0o.OooO0O0_2("team_id") String teamId;
  @o00o0o0o.OooO0O0_2("user_id") String userId;
  @o00o0o0o.OooO0O0_2("status_id") String statusId;
  @o00o0o0o.OooO0O0_2("name") String name;
  @o00o0o0o.OooO0O0_2("profile_image") String profileImage;
  @o00o0o0o.OooO0O0_2("position") String position;

  public String getName() {
    return name;
  }

  public String getPosition() {
    return position;
  }

  public String getProfileImage() {
    return profileImage;
  }

  public String getUserId() {
    return userId;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Six strings, which must be read back in this order.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(teamId);
    // Only userId, name and profileImage pass through NullSafe.orEmpty. teamId, statusId and
    // position are written as they stand.
    dest.writeString(NullSafe.orEmpty(userId));
    dest.writeString(statusId);
    dest.writeString(NullSafe.orEmpty(name));
    dest.writeString(NullSafe.orEmpty(profileImage));
    dest.writeString(position);
  }
}
