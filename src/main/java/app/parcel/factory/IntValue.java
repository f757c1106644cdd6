/*
 * Parcelable holding a single int, compared and hashed by that value and written as field 1.
 */
package app.parcel.factory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.SharedParcelCreator;

import java.util.Arrays;

import app.util.parcel.TypefaceCompatBase;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class IntValue extends AbstractSafeParcelable {
    public final int value;
    public static final Parcelable.Creator<IntValue> CREATOR = new SharedParcelCreator(24);

    public IntValue(int val) { value = val; }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof IntValue)) {
            return false;
        }
        IntValue v = (IntValue)o;
        // Both ints are autoboxed for Objects.equal, which compares them with Integer.equals, so
        // the result matches value == v.value.
        return com.google.android.gms.common.internal.Objects.equal(value, v.value);
    }

    @Override
    public final int hashCode() {
        // The int is boxed into a one-element array; for value 5 the hash is 31 + 5 = 36.
        return Arrays.hashCode(new Object[] { value });
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int i = TypefaceCompatBase.beginObjectHeader(20293, out);
        TypefaceCompatBase.writeHeader(out, 1, 4);
        out.writeInt(value);
        TypefaceCompatBase.finishObjectHeader(i, out);
    }
}
