/*
 * Groups teams under one formation read from JSON by Gson. Writing it to a Parcel nests the
 * formation, then each Team, then each Team's players, so a single call carries the whole line-up.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class Formation
    implements Parcelable {

  public static final Parcelable.Creator<Formation> CREATOR = new ModelParcelCreator(21);

  @SerializedName("id") String id;
  @SerializedName("post_id") String postId;
  @SerializedName("formation_name") String formationName;
  @SerializedName("teams") ArrayList<Team> teams;

  public ArrayList<Team> getTeams() {
    return teams;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(postId);
    dest.writeString(formationName);
    // A null teams list is written as a distinct marker, not as an empty list.
    dest.writeTypedList(teams);
  }
}
