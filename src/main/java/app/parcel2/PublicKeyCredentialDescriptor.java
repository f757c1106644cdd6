/*
 * Describes one credential by its type, key handle bytes and an optional transport list, as a
 * safe-parcelable value. The constructor parses the type string and requires a key handle. equals
 * and hashCode compare the transports as a set, and writeToParcel emits the type as a fixed string
 * at field 2.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.fido.zzbc;
import com.google.android.gms.internal.fido.zzh;

import app.parcel.ParcelCreator;
import app.util.parcel.TypefaceCompatBase;

import java.util.ArrayList;
import java.util.Arrays;

public final class PublicKeyCredentialDescriptor extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<PublicKeyCredentialDescriptor> CREATOR;

    public final PublicKeyCredentialType type;

    public final byte[] keyHandle;

    public final ArrayList transports;

    static {
        // Runs once when the class loads, before CREATOR is assigned.
        zzbc.zzk(zzh.zza, zzh.zzb);
        CREATOR = new ParcelCreator(23);
    }


    public PublicKeyCredentialDescriptor(
            String type,
            byte[] keyHandle,
            ArrayList transports) {
        // A null type fails here with NullPointerException. A non-null string that fromString
        // rejects surfaces as IllegalArgumentException wrapping the CredentialTypeException.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(type);
        try {
            this.type = PublicKeyCredentialType.fromString(type);
        } catch (CredentialTypeException e) {
            throw new IllegalArgumentException(e);
        }
        com.google.android.gms.common.internal.Preconditions.checkNotNull(keyHandle);
        this.keyHandle = keyHandle;
        this.transports = transports;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PublicKeyCredentialDescriptor)) {
            return false;
        }

        PublicKeyCredentialDescriptor that
                = (PublicKeyCredentialDescriptor) other;
        return this.type.equals(that.type)
                && Arrays.equals(this.keyHandle, that.keyHandle)
                && ((this.transports == null && that.transports == null) ||
                    (this.transports != null && that.transports != null
                     && this.transports.containsAll(that.transports)
                     && that.transports.containsAll(this.transports))
                    );
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
                this.type,
                Arrays.hashCode(this.keyHandle),
                this.transports == null ? null : new java.util.HashSet(this.transports)
        });
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int size = TypefaceCompatBase.beginObjectHeader(20293, dest);
        // Field 2 is the literal "public-key", and the parsed type field is not read when writing.
        TypefaceCompatBase.writeString(dest, 2, "public-key", false);
        TypefaceCompatBase.writeByteArray(dest, 3, keyHandle, false);
        TypefaceCompatBase.writeTypedList(dest, 4, transports, false);
        TypefaceCompatBase.finishObjectHeader(size, dest);
    }
}
