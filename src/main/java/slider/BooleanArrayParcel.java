package slider;

import android.os.Parcel;
import android.view.View;

/** A view's saved state with a boolean array after the base state, both read from the parcel. */
public final class BooleanArrayParcel extends View.BaseSavedState {
    public final boolean[] values;

    public BooleanArrayParcel(Parcel source) {
        super(source);
        values = source.createBooleanArray();
    }
}
