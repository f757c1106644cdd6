/*
 * Saves a view's checked flag on top of its superclass state for restoration.
 */
package app.net;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.material.datepicker.SharedParcelCreator;

public final class BooleanSavedState extends View.BaseSavedState {
  public static final Parcelable.Creator<BooleanSavedState> CREATOR = new SharedParcelCreator(3);
  public final boolean checked;

  public BooleanSavedState(Parcelable superState, boolean checked) {
    super(superState);
    this.checked = checked;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // One byte, 1 for true; the Parcel constructor reads it after the super state, so both orders
    // must match.
    dest.writeByte(checked ? (byte) 1 : 0);
  }

  public BooleanSavedState(Parcel source) {
    super(source);
    this.checked = source.readByte() != 0;
  }
}
