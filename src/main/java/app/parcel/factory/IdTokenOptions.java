/*
 * Parcelable pairing an ID-token flag with a server client id, where the id is required only when
 * the flag is true. equals and hashCode use both values. writeToParcel emits the flag as field 1
 * and the id as field 2.
 */
package app.parcel.factory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.SharedParcelCreator;

import java.util.Arrays;

import app.util.parcel.TypefaceCompatBase;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class IdTokenOptions extends AbstractSafeParcelable {
    public final boolean idTokenRequested;
    public final String serverClientId;
    public static final Parcelable.Creator<IdTokenOptions> CREATOR = new SharedParcelCreator(27);

    public IdTokenOptions(String serverClientId, boolean idTokenReq) {
        // With idTokenReq false, a null id is accepted. AuthRequest relies on this for its default
        // IdTokenOptions(null, false).
        if (idTokenReq) com.google.android.gms.common.internal.Preconditions.checkNotNull(serverClientId);
        idTokenRequested = idTokenReq;
        this.serverClientId = serverClientId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IdTokenOptions)) {
            return false;
        }
        IdTokenOptions options = (IdTokenOptions)o;
        // Objects.equal lets two null ids compare equal, so two disabled defaults built with a
        // null id are equal.
        return idTokenRequested == options.idTokenRequested && com.google.android.gms.common.internal.Objects.equal(serverClientId, options.serverClientId);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { Boolean.valueOf(idTokenRequested), serverClientId });
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int i = TypefaceCompatBase.beginObjectHeader(20293, dest);
        TypefaceCompatBase.writeHeader(dest, 1, 4);
        dest.writeInt(idTokenRequested ? 1 : 0);
        TypefaceCompatBase.writeString(dest, 2, serverClientId, false);
        TypefaceCompatBase.finishObjectHeader(i, dest);
    }
}
