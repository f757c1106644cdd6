/*
 * Carries a long and three required byte arrays as one parcelable value. The constructor rejects
 * null arrays, so equals and hashCode compare contents without null checks on the fields. The
 * parcel holds field 1, the long, with 8, then fields 2, 3 and 4, the arrays in constructor order,
 * all inside an object header that is opened first and closed last.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.util.parcel.TypefaceCompatBase;

public final class LongWithBytes extends AbstractSafeParcelable {

    public final static Parcelable.Creator<LongWithBytes> CREATOR;

    static {
        CREATOR = new TypedParcelCreator(19);
    }

    public final long number;

    public final byte[] firstBytes;

    public final byte[] secondBytes;

    public final byte[] thirdBytes;

    public LongWithBytes(long number, byte[] firstBytes, byte[] secondBytes, byte[] thirdBytes) {
        this.number = number;
        // Preconditions.checkNotNull throws NullPointerException for a null array, so construction
        // fails before that array field is assigned.
        Preconditions.checkNotNull(firstBytes);
        this.firstBytes = firstBytes;
        Preconditions.checkNotNull(secondBytes);
        this.secondBytes = secondBytes;
        Preconditions.checkNotNull(thirdBytes);
        this.thirdBytes = thirdBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LongWithBytes)) {
            return false;
        } else {
            LongWithBytes longWithBytes = (LongWithBytes) obj;
            return this.number == longWithBytes.number && Arrays.equals(this.firstBytes, longWithBytes.firstBytes) && Arrays.equals(this.secondBytes, longWithBytes.secondBytes) && Arrays.equals(this.thirdBytes, longWithBytes.thirdBytes);
        }
    }

    @Override
    public final int hashCode() {
        // deepHashCode hashes each array by content, which matches the Arrays.equals checks in
        // equals; a plain Arrays.hashCode over this Object[] would hash the arrays by identity
        // instead.
        return Arrays.deepHashCode(new Object[]{Long.valueOf(this.number), this.firstBytes, this.secondBytes, this.thirdBytes});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int save = TypefaceCompatBase.beginObjectHeader(20293, dest);
        TypefaceCompatBase.writeHeader(dest, 1, 8);
        dest.writeLong(this.number);

        // Field numbers 2 to 4 fix which array is which in the parcel; changing these numbers or
        // their order changes the layout.
        TypefaceCompatBase.writeByteArray(dest, 2, this.firstBytes, false);
        TypefaceCompatBase.writeByteArray(dest, 3, this.secondBytes, false);
        TypefaceCompatBase.writeByteArray(dest, 4, this.thirdBytes, false);
        TypefaceCompatBase.finishObjectHeader(save, dest);
    }
}
