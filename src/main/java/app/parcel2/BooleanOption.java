/*
 * Holds one boolean as a parcelable value; equals and hashCode look only at that boolean.
 * Serialization writes field 1 with 4, followed by the int 1 or 0, inside an object header, and
 * CREATOR, built by ParcelCreator, reads instances back.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.parcel.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.util.parcel.TypefaceCompatBase;

public final class BooleanOption extends AbstractSafeParcelable {

    public final static Parcelable.Creator<BooleanOption> CREATOR;

    static {
        CREATOR = new ParcelCreator(15);
    }

    public final boolean flag;

    public BooleanOption(boolean flag) {
        this.flag = Boolean.valueOf(flag);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BooleanOption)) {
            return false;
        } else {
            BooleanOption booleanOption = (BooleanOption) obj;
            return this.flag == booleanOption.flag;
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.flag)});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Opens the object header; every field write must fall between this call and
        // finishObjectHeader(save, dest), which uses save to close it.
        int save = TypefaceCompatBase.beginObjectHeader(20293, dest);

        TypefaceCompatBase.writeHeader(dest, 1, 4);
        dest.writeInt(this.flag ? 1 : 0);

        TypefaceCompatBase.finishObjectHeader(save, dest);
    }
}
