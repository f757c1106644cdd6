package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

@SuppressWarnings("unused")
public final class Team implements Parcelable {

public static final Parcelable.Creator<Team> CREATOR =
      new ModelCreator(22);

  @o00o0o0o.OooO0O0_2("id") String id;
  @o00o0o0o.OooO0O0_2("team_formation_id") String teamFormationId;
  @o00o0o0o.OooO0O0_2("post_id") String postId;
  @o00o0o0o.OooO0O0_2("team_name") String teamName;
  @o00o0o0o.OooO0O0_2("players") ArrayList<Player> players;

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
    dest.writeString(postId);
    // postId goes before teamFormationId, unlike the field order. The read side must follow this
    // write order, not the declarations.
    dest.writeString(teamFormationId);
    dest.writeString(teamName);
    // Players are written inline by their own writeToParcel.
    dest.writeTypedList(players);
  }
}
