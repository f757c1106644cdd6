/*
 * Holds one team's ids, name and player list from JSON. Formation parcels each Team, and each Team
 * parcels its players through Player.writeToParcel.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

@SuppressWarnings("unused")
public final class Team implements Parcelable {

public static final Parcelable.Creator<Team> CREATOR =
      new ModelParcelCreator(22);

  @SerializedName("id") String id;
  @SerializedName("team_formation_id") String teamFormationId;
  @SerializedName("post_id") String postId;
  @SerializedName("team_name") String teamName;
  @SerializedName("players") ArrayList<Player> players;

  public String getId() {
    return id;
  }

  public ArrayList<Player> getPlayers() {
    return players;
  }

  public String getTeamName() {
    return teamName;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    // postId is written before teamFormationId, the reverse of the declaration order, and the read
    // side must follow this order.
    dest.writeString(postId);
    dest.writeString(teamFormationId);
    dest.writeString(teamName);
    // A null players list is written as a marker distinct from an empty one.
    dest.writeTypedList(players);
  }
}
