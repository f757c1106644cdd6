package slider;

import android.os.Parcel;
import android.view.View;

import java.util.List;

/** A slider's saved state: its range, values, step and focus; the base state is read first. */
public final class FloatListParcel extends View.BaseSavedState {
    public float valueFrom;
    public float valueTo;
    public List<Float> values;
    public float stepSize;
    public boolean hasFocus;

    public FloatListParcel(Parcel source) {
        super(source);
    }
}
