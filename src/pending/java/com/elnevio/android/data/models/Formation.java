package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class Formation
    implements Parcelable {

  public static final Parcelable.Creator<Formation> CREATOR = new ModelCreator(21);

  @o00o0o0o.OooO0O0_2("id") String id;
  @o00o0o0o.OooO0O0_2("post_id") String postId;
  @o00o0o0o.OooO0O0_2("formation_name") String formationName;
  @o00o0o0o.OooO0O0_2("teams") ArrayList<Team> teams;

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
    // writeTypedList records the element count without class names. A null list is written as a
    // count of -1, not as an empty list.
    dest.writeTypedList(teams);
  }
}
