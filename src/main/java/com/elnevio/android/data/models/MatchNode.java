/*
 * Forms a binary tree of match entries. Each node may hold two child nodes for the sides that
 * meet, plus a name and an owner flag. Writing to a Parcel recurses through both children before
 * the node's own fields.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unused") public final class MatchNode implements Parcelable {
  public static final Parcelable.Creator<MatchNode> CREATOR = new ModelCreatorTwo(21);

  @SerializedName("name") String name;
  @SerializedName("team_one") MatchNode teamOne;
  @SerializedName("team_two") MatchNode teamTwo;
  @SerializedName("is_owner_team") int isOwnerTeam;

  public MatchNode(String name, int isOwnerTeam) {
    this.name = name;
    this.isOwnerTeam = isOwnerTeam;
  }

  public MatchNode() {
  }

  public void setTeamOne(MatchNode teamOne) {
    this.teamOne = teamOne;
  }

  public void setTeamTwo(MatchNode teamTwo) {
    this.teamTwo = teamTwo;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // The tree must not loop back on itself, because each child is written in full, depth first,
    // before name and isOwnerTeam.
    dest.writeParcelable(teamOne, flags);
    dest.writeParcelable(teamTwo, flags);
    dest.writeString(name);
    dest.writeInt(isOwnerTeam);
  }
}
