package value;

import android.os.Parcelable;

/** The value a ParcelableHolder carries. */
public interface ParcelableValue extends Parcelable {
}
