package app.parcel.factory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Oooo0_2;
import com.google.android.material.datepicker.OooOooo_2;

import java.util.Arrays;

import parcelwriter.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

/**
 * Parcelable ID-token options. serverClientId is checked only when a token is requested.
 */
public final class IdTokenOptions extends AbstractSafeParcelable {
    public final boolean idTokenRequested;
    public final String serverClientId;
    public static final Parcelable.Creator<IdTokenOptions> CREATOR = new OooOooo_2(27);

    public IdTokenOptions(String serverClientId, boolean idTokenReq) {
        // With idTokenReq false, a null serverClientId is accepted. AuthRequest relies on this for
        // its default instance (null, false).
        if (idTokenReq) Oooo0_2.OooO0oo(serverClientId);
        idTokenRequested = idTokenReq;
        this.serverClientId = serverClientId;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity shortcut before field comparison. The result is the same either way.
        if (this == o) {
            return true;
        }
        if (!(o instanceof IdTokenOptions)) {
            return false;
        }
        IdTokenOptions options = (IdTokenOptions)o;
        return idTokenRequested == options.idTokenRequested && Oooo0_2.OooOO0O(serverClientId, options.serverClientId);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { Boolean.valueOf(idTokenRequested), serverClientId });
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int i = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(idTokenRequested ? 1 : 0);
        ParcelWriter.writeString(dest, 2, serverClientId, false);
        ParcelWriter.finishObjectHeader(i, dest);
    }
}
