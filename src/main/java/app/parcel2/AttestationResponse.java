/*
 * Holds the byte arrays of a registration result together with the transport names, and turns them
 * into a parcel and a readable string. The constructor rejects every null argument, so the methods
 * below read array lengths without checks. Equality and hashing cover only the three byte arrays,
 * compared by content. Two instances that differ only in transports therefore compare equal and
 * share a hash.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.fido.zzam;
import com.google.android.gms.internal.fido.zzan;
import com.google.android.gms.internal.fido.zzch;

import app.util.parcel.TypefaceCompatBase;

import java.util.Arrays;

/**
 * Registration result; all four constructor arguments, transports included, pass through
 * Preconditions.checkNotNull.
 */
public final class AttestationResponse extends AuthenticatorResponse {
    public static final Parcelable.Creator<AttestationResponse> CREATOR = new TypedParcelCreator(13);
    public final byte[] keyHandle;
    public final byte[] clientDataJSON;
    public final byte[] attestationObject;
    public final String[] transports;

    public AttestationResponse(byte[] keyHandle, byte[] clientDataJSON, byte[] attestationObject, String[] transports) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(keyHandle);
        this.keyHandle = keyHandle;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(clientDataJSON);
        this.clientDataJSON = clientDataJSON;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(attestationObject);
        this.attestationObject = attestationObject;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(transports);
        this.transports = transports;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof AttestationResponse)) {
            return false;
        }
        AttestationResponse attestationResponse = (AttestationResponse) o;
        // transports is left out here, as it is in hashCode, so the two methods stay consistent.
        return Arrays.equals(this.keyHandle, attestationResponse.keyHandle) && Arrays.equals(this.clientDataJSON, attestationResponse.clientDataJSON) && Arrays.equals(this.attestationObject, attestationResponse.attestationObject);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(Arrays.hashCode(this.keyHandle)), Integer.valueOf(Arrays.hashCode(this.clientDataJSON)), Integer.valueOf(Arrays.hashCode(this.attestationObject))});
    }

    @Override
    public final String toString() {
        zzam zza = zzan.zza(this);
        byte[] bArr = this.keyHandle;
        // Arrays are rendered whole, from offset 0 to their length. No null check is needed
        // because the constructor already refuses null.
        zza.zzb("keyHandle", zzch.zzf().zzg(bArr, 0, bArr.length));
        bArr = this.clientDataJSON;
        zza.zzb("clientDataJSON", zzch.zzf().zzg(bArr, 0, bArr.length));
        bArr = this.attestationObject;
        zza.zzb("attestationObject", zzch.zzf().zzg(bArr, 0, bArr.length));
        // The string array prints through Arrays.toString, giving a form such as [a, b].
        zza.zzb("transports", Arrays.toString(this.transports));
        return zza.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Fields 2 to 4 are the byte arrays and field 5 is the string array. The position returned
        // here is what finishObjectHeader needs to close the header.
        int dataPos = TypefaceCompatBase.beginObjectHeader(20293, dest);
        TypefaceCompatBase.writeByteArray(dest, 2, this.keyHandle, false);
        TypefaceCompatBase.writeByteArray(dest, 3, this.clientDataJSON, false);
        TypefaceCompatBase.writeByteArray(dest, 4, this.attestationObject, false);
        TypefaceCompatBase.writeStringArray(dest, 5, this.transports, false);
        TypefaceCompatBase.finishObjectHeader(dataPos, dest);
    }
}
