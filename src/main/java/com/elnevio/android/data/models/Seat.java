/*
 * Represents one seat in a layout, with its id, position, state flags and an optional seated
 * Player. Setters let code build or change seats after creation, and writeToParcel packs the
 * fields in a fixed order.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unused") public final class Seat
    implements Parcelable {
  public static final Parcelable.Creator<Seat> CREATOR = new ModelCreatorTwo(17);

  @SerializedName("id") int id;
  @SerializedName("player") Player player;
  @SerializedName("position") int position;
  /**
   * These JSON keys are camelCase, unlike the snake_case keys used in the other models.
   */
  @SerializedName("isEnabled") boolean enabled;
  @SerializedName("isBlank") boolean blank;
  @SerializedName("isOccupied") boolean occupied;

  public Player getPlayer() {
    return player;
  }

  public int getPosition() {
    return position;
  }

  public boolean isBlank() {
    return blank;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public boolean isOccupied() {
    return occupied;
  }

  public void setOccupied(boolean occupied) {
    this.occupied = occupied;
  }

  public void setBlank(boolean blank) {
    this.blank = blank;
  }

  public void setEnabled(boolean enabled){
    this.enabled = enabled;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setPlayer(Player player) {
    this.player = player;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    // Each boolean goes out as one byte, 1 for true and 0 for false, so the reader must take a
    // byte at each of these three places. The full order is id, blank, enabled, position,
    // occupied, then player.
    dest.writeByte(blank ? (byte) 1 : (byte) 0);
    dest.writeByte(enabled ? (byte) 1 : (byte) 0);
    dest.writeInt(position);
    dest.writeByte(occupied ? (byte) 1 : (byte) 0);
    dest.writeParcelable(player,flags);
  }
}
