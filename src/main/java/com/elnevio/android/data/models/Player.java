/*
 * Carries one player's team, user, status, name, picture and position from JSON, and writes them
 * to a Parcel as six strings in declaration order.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


@SuppressWarnings("unused")
public final class Player
    implements Parcelable {

  public static final Parcelable.Creator<Player> CREATOR =
      new ModelParcelCreator(23);

  @SerializedName("team_id") String teamId;
  @SerializedName("user_id") String userId;
  @SerializedName("status_id") String statusId;
  @SerializedName("name") String name;
  @SerializedName("profile_image") String profileImage;
  @SerializedName("position") String position;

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
   * Team.writeToParcel reaches this method for each Player through writeTypedList.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(teamId);
    // Only userId, name and profileImage pass through NullSafe; teamId, statusId and position are
    // written unchanged.
    dest.writeString(NullSafe.emptyIfNull(userId));
    dest.writeString(statusId);
    dest.writeString(NullSafe.emptyIfNull(name));
    dest.writeString(NullSafe.emptyIfNull(profileImage));
    dest.writeString(position);
  }
}
