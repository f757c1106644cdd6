/*
 * Wraps one boolean as a Play services safe-parcelable value. Equality and hashing use that flag,
 * and the writer emits it as a single int field inside an object header.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.util.parcel.TypefaceCompatBase;

import java.util.Arrays;

public final class BooleanParam extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<BooleanParam> CREATOR = new ParcelCreator(18);

    public final boolean value;

    public BooleanParam(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof BooleanParam)) {
            return false;
        }

        BooleanParam that = (BooleanParam) other;
        return this.value == that.value;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {value});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The size returned here must be passed to finishObjectHeader after every field is
        // written, which closes the object.
        int size = TypefaceCompatBase.beginObjectHeader(20293, dest);
        // The flag travels as an int: true becomes 1 and false becomes 0.
        int i = value ? 1 : 0;
        TypefaceCompatBase.writeHeader(dest, 1, 4);
        dest.writeInt(i);
        TypefaceCompatBase.finishObjectHeader(size, dest);
    }
}
