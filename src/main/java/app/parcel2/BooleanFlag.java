/*
 * Wraps one boolean as a parcelable value whose equality depends only on that boolean.
 * writeToParcel opens an object header, writes field 1 as an int (1 for true, 0 for false) and
 * then closes the header; CREATOR rebuilds instances from a parcel.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.util.parcel.TypefaceCompatBase;

public final class BooleanFlag extends AbstractSafeParcelable {

    public final static Parcelable.Creator<BooleanFlag> CREATOR;

    static {
        CREATOR = new TypedParcelCreator(21);
    }

    public final boolean flag;

    public BooleanFlag(boolean flag) {
        this.flag = Boolean.valueOf(flag);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BooleanFlag)) {
            return false;
        } else {
            BooleanFlag booleanFlag = (BooleanFlag) obj;
            if (this.flag == booleanFlag.flag) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the boxed flag, so two equal instances always get the same code, as equals
        // requires.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.flag)});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned in save must reach finishObjectHeader after every field has been
        // written, because that call closes the header opened here.
        int save = TypefaceCompatBase.beginObjectHeader(20293, dest);
        TypefaceCompatBase.writeHeader(dest, 1, 4);
        dest.writeInt(this.flag ? 1 : 0);
        TypefaceCompatBase.finishObjectHeader(save, dest);
    }
}
