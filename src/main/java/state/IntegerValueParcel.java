package state;

import android.os.Parcel;
import android.view.View;

/** A view's saved state holding one optional integer; the base state is read first. */
public final class IntegerValueParcel extends View.BaseSavedState {
    public Integer value;

    public IntegerValueParcel(Parcel source) {
        super(source);
    }
}
