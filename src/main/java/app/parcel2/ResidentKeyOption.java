/*
 * Wraps one boolean saying whether a resident key is required, and parcels it as field 1 encoded
 * as an int.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.util.parcel.TypefaceCompatBase;

import java.util.Arrays;

public final class ResidentKeyOption extends AbstractSafeParcelable {
    /**
     * This class hands TypedParcelCreator the integer 9.
     */
    public static final Parcelable.Creator<ResidentKeyOption> CREATOR = new TypedParcelCreator(9);
    public final boolean residentKeyRequired;

    public ResidentKeyOption(boolean requireResidentKey) {
        this.residentKeyRequired = requireResidentKey;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ResidentKeyOption)) {
            return false;
        }
        return this.residentKeyRequired == ((ResidentKeyOption) o).residentKeyRequired;
    }

    @Override
    public final int hashCode() {
        // The boolean is boxed so the hash follows the same Arrays.hashCode pattern as the other
        // classes.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.residentKeyRequired)});
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int dataPos = TypefaceCompatBase.beginObjectHeader(20293, out);
        TypefaceCompatBase.writeHeader(out, 1, 4);
        // true becomes 1 and false becomes 0. The header for field 1 must come before this int.
        out.writeInt(this.residentKeyRequired ? 1 : 0);
        TypefaceCompatBase.finishObjectHeader(dataPos, out);
    }
}
