/*
 * Holds the byte arrays returned for an assertion: key handle, client data, authenticator data,
 * signature and an optional user handle. The constructor rejects null for every array except
 * userHandle. equals, hashCode and toString work on array contents rather than references.
 * writeToParcel emits each array under its own field id between a begin and a finish header call,
 * so field ids and their order must stay in step with whatever reads the parcel through CREATOR.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.fido.zzam;
import com.google.android.gms.internal.fido.zzan;
import com.google.android.gms.internal.fido.zzch;

import app.util.parcel.TypefaceCompatBase;

import java.util.Arrays;

public final class AssertionResponse extends AuthenticatorResponse {
    /**
     * Each parcelable class in this package hands TypedParcelCreator its own integer; this class
     * uses 12.
     */
    public static final Parcelable.Creator<AssertionResponse> CREATOR = new TypedParcelCreator(12);
    public final byte[] keyHandle;
    public final byte[] clientDataJSON;
    public final byte[] authenticatorData;
    public final byte[] signature;
    /**
     * This is the only optional field. It may be null: Arrays.equals treats two nulls as equal,
     * and Arrays.hashCode gives a null array 0.
     */
    public final byte[] userHandle;

    public AssertionResponse(byte[] keyHandle, byte[] clientDataJSON, byte[] authenticatorData, byte[] signature, byte[] userHandle) {
        // Each required array passes through Preconditions.checkNotNull before assignment; userHandle skips
        // that step.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(keyHandle);
        this.keyHandle = keyHandle;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(clientDataJSON);
        this.clientDataJSON = clientDataJSON;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(authenticatorData);
        this.authenticatorData = authenticatorData;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(signature);
        this.signature = signature;
        this.userHandle = userHandle;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof AssertionResponse)) {
            return false;
        }
        AssertionResponse assertionResponse = (AssertionResponse) o;
        // Arrays.equals compares contents, so two instances built from separate but identical
        // arrays are equal. Because the class is final, instanceof admits only this exact type.
        return Arrays.equals(this.keyHandle, assertionResponse.keyHandle) && Arrays.equals(this.clientDataJSON, assertionResponse.clientDataJSON) && Arrays.equals(this.authenticatorData, assertionResponse.authenticatorData) && Arrays.equals(this.signature, assertionResponse.signature) && Arrays.equals(this.userHandle, assertionResponse.userHandle);
    }

    @Override
    public final int hashCode() {
        // Each array's content hash is hashed rather than its reference, which keeps hashCode
        // consistent with equals. Position matters, so swapping the contents of two arrays changes
        // the result.
        return Arrays.hashCode(new Object[]{Integer.valueOf(Arrays.hashCode(this.keyHandle)), Integer.valueOf(Arrays.hashCode(this.clientDataJSON)), Integer.valueOf(Arrays.hashCode(this.authenticatorData)), Integer.valueOf(Arrays.hashCode(this.signature)), Integer.valueOf(Arrays.hashCode(this.userHandle))});
    }

    @Override
    public final String toString() {
        zzam zza = zzan.zza(this);
        zzch zzf;
        // Each array is passed whole, from offset 0 over its full length.
        byte[] bArr = this.keyHandle;
        zza.zzb("keyHandle", zzch.zzf().zzg(bArr, 0, bArr.length));
        zzf = zzch.zzf();
        bArr = this.clientDataJSON;
        zza.zzb("clientDataJSON", zzf.zzg(bArr, 0, bArr.length));
        zzf = zzch.zzf();
        bArr = this.authenticatorData;
        zza.zzb("authenticatorData", zzf.zzg(bArr, 0, bArr.length));
        zzf = zzch.zzf();
        bArr = this.signature;
        zza.zzb("signature", zzf.zzg(bArr, 0, bArr.length));
        byte[] bArr2 = this.userHandle;
        // userHandle is added only when present, because reading length on a null array would
        // throw NullPointerException.
        if (bArr2 != null) {
            zzch zzf2 = zzch.zzf();
            bArr = this.userHandle;
            zza.zzb("userHandle", zzf2.zzg(bArr, 0, bArr.length));
        }
        return zza.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position must be handed to finishObjectHeader after the last field, and
        // every field write belongs between the two calls.
        int dataPos = TypefaceCompatBase.beginObjectHeader(20293, dest);
        TypefaceCompatBase.writeByteArray(dest, 2, this.keyHandle, false);
        TypefaceCompatBase.writeByteArray(dest, 3, this.clientDataJSON, false);
        TypefaceCompatBase.writeByteArray(dest, 4, this.authenticatorData, false);
        TypefaceCompatBase.writeByteArray(dest, 5, this.signature, false);
        // Field ids 2 to 6 follow constructor order. Changing an id or the order breaks agreement
        // with the reading side.
        TypefaceCompatBase.writeByteArray(dest, 6, this.userHandle, false);
        TypefaceCompatBase.finishObjectHeader(dataPos, dest);
    }
}
