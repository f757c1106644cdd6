/*
 * Pairs a boolean with a byte array as a parcelable value. equals and hashCode use the array's
 * contents, not its identity, so two separately built but identical arrays compare equal. The
 * parcel holds field 1, the flag as an int 1 or 0, and field 2, the array, inside an object
 * header.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.util.parcel.TypefaceCompatBase;

public final class FlagAndBytes extends AbstractSafeParcelable {

    public final static Parcelable.Creator<FlagAndBytes> CREATOR;

    static {
        CREATOR = new TypedParcelCreator(11);
    }

    public final boolean flag;

    /**
     * May be null; Arrays.equals treats two nulls as equal, and Arrays.hashCode returns 0 for
     * null.
     */
    public final byte[] bytes;

    public FlagAndBytes(boolean flag, byte[] bytes) {
        this.flag = flag;
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FlagAndBytes)) {
            return false;
        } else {
            FlagAndBytes flagAndBytes = (FlagAndBytes) obj;
            return this.flag == flagAndBytes.flag && Arrays.equals(this.bytes, flagAndBytes.bytes);
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the content hash of bytes rather than the array object, which keeps hashCode
        // consistent with the Arrays.equals check in equals.
        return Arrays.hashCode(new Object[]{this.flag, Arrays.hashCode(this.bytes)});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int save = TypefaceCompatBase.beginObjectHeader(20293, dest);
        TypefaceCompatBase.writeHeader(dest, 1, 4);
        dest.writeInt(this.flag ? 1 : 0);
        TypefaceCompatBase.writeByteArray(dest, 2, this.bytes, false);
        TypefaceCompatBase.finishObjectHeader(save, dest);
    }

}
