/*
 * Wraps a single long as a parcelable value; two instances are equal exactly when their numbers
 * are. writeToParcel writes field 1 with 8, then the raw long, inside an object header, and
 * CREATOR from ParcelCreator reads it back.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.parcel.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.util.parcel.TypefaceCompatBase;

public final class LongValue extends AbstractSafeParcelable {

    public final static Parcelable.Creator<LongValue> CREATOR;

    static {
        CREATOR = new ParcelCreator(16);
    }

    public final long number;

    public LongValue(long number) {
        // Boxing and then casting back gives the same long, so number always equals the argument.
        this.number = (long) Long.valueOf(number);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LongValue)) {
            return false;
        } else {
            LongValue longValue = (LongValue) obj;
            if (this.number == longValue.number) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Long.valueOf(this.number)});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int save = TypefaceCompatBase.beginObjectHeader(20293, dest);
        // The 8 here matches the 8-byte long written on the next line; the header and the payload
        // that follows must agree.
        TypefaceCompatBase.writeHeader(dest, 1, 8);

        dest.writeLong(this.number);
        TypefaceCompatBase.finishObjectHeader(save, dest);
    }
}
