/*
 * Parcelable wrapping one boolean. Equality and hash depend only on that value, and writeToParcel
 * stores it as field 1, written as 1 or 0.
 */
package app.parcel.factory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.SharedParcelCreator;

import java.util.Arrays;

import app.util.parcel.TypefaceCompatBase;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class FilterOptions extends AbstractSafeParcelable {
    public final boolean enabled;
    public static final Parcelable.Creator<FilterOptions> CREATOR = new SharedParcelCreator(29);

    public FilterOptions(boolean enabled) { this.enabled = enabled; }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof FilterOptions)) {
            return false;
        }
        FilterOptions options = (FilterOptions)o;
        return enabled == options.enabled;
    }

    @Override
    public final int hashCode()
    {
        // The flag is boxed into a one-element array and hashed with Arrays.hashCode. True gives
        // 31 + 1231 = 1262 and false gives 31 + 1237 = 1268.
        Object values[] = new Object[1];
        values[0] = Boolean.valueOf(enabled);
        return Arrays.hashCode(values);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags)
    {
        int i = TypefaceCompatBase.beginObjectHeader(20293, dest);
        TypefaceCompatBase.writeHeader(dest, 1, 4);
        dest.writeInt(enabled ? 1 : 0);
        TypefaceCompatBase.finishObjectHeader(i, dest);
    }
}
