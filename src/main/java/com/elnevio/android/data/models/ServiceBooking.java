/*
 * Holds the service, category and chosen player combination for a service booking as mapped from
 * JSON, and writes its five strings to a Parcel in declaration order.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unused")
public final class ServiceBooking implements Parcelable {
  public static final Parcelable.Creator<ServiceBooking> CREATOR = new ModelCreatorTwo(16);

  @SerializedName("service_id") String serviceId;
  @SerializedName("category_id") String categoryId;
  @SerializedName("player_combination_id") String playerCombinationId;
  @SerializedName("combination") String combination;
  /**
   * players arrives as a single string, not as a list of Player objects.
   */
  @SerializedName("players") String players;

  public String getCombination() {
    return combination;
  }

  public String getPlayerCombinationId() {
    return playerCombinationId;
  }

  public String getPlayers() {
    return players;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // serviceId and categoryId have no getters and travel only through JSON and the parcel.
    dest.writeString(serviceId);
    dest.writeString(categoryId);
    dest.writeString(playerCombinationId);
    dest.writeString(combination);
    dest.writeString(players);
  }
}
