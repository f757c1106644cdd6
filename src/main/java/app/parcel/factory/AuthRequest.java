/*
 * Immutable parcelable that bundles filter, credential-request, attestation and ID-token parts
 * with an account type, a flag and a request code. The constructor requires the filter and the
 * credential request. It replaces a null attestation or ID-token object with a disabled default,
 * so those two fields are never null after construction. equals compares all seven values, and
 * hashCode covers all of them except requestCode. writeToParcel writes them as fields 1 to 7,
 * nesting the four parcelable parts.
 */
package app.parcel.factory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.SharedParcelCreator;

import java.util.Arrays;

import app.util.parcel.TypefaceCompatBase;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AuthRequest extends AbstractSafeParcelable {
    public final FilterOptions filter;
    public final CredentialRequest credentialRequest;
    public final String accountType;
    public final boolean allowNew;
    public final int requestCode;
    public final AttestationData attestation;
    public final IdTokenOptions idTokenOptions;
    public static final Parcelable.Creator<AuthRequest> CREATOR = new SharedParcelCreator(22);

    public AuthRequest(FilterOptions filter, CredentialRequest credentialRequest, String acctType, boolean allowNew, int requestCode, AttestationData attestReq, IdTokenOptions idTokenReq) {
        // A null filter or credentialRequest fails here, before any field is set.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(filter);
        this.filter = filter;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(credentialRequest);
        this.credentialRequest = credentialRequest;
        this.accountType = acctType;
        this.allowNew = allowNew;
        this.requestCode = requestCode;
        // A null attestation becomes AttestationData(false, null, null). That passes
        // AttestationData's checks, because it only validates its arguments when enabled.
        this.attestation = (attestReq == null ? new AttestationData(false, null, null) : attestReq);
        // Likewise, a null IdTokenOptions becomes one with no client id and the flag false.
        // IdTokenOptions only checks the id when its flag is true.
        this.idTokenOptions = (idTokenReq == null ? new IdTokenOptions(null, false) : idTokenReq);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AuthRequest)) {
            return false;
        }
        AuthRequest obj2 = (AuthRequest)obj;
        return com.google.android.gms.common.internal.Objects.equal(filter, obj2.filter)
                && com.google.android.gms.common.internal.Objects.equal(credentialRequest, obj2.credentialRequest)
                && com.google.android.gms.common.internal.Objects.equal(attestation, obj2.attestation)
                && com.google.android.gms.common.internal.Objects.equal(idTokenOptions, obj2.idTokenOptions)
                && com.google.android.gms.common.internal.Objects.equal(accountType, obj2.accountType)
                && allowNew == obj2.allowNew
                && requestCode == obj2.requestCode;
    }

    @Override
    public final int hashCode() {
        // requestCode is left out of the hash. Objects that differ only in it are unequal but
        // share a hash, which the hash contract allows.
        return Arrays.hashCode(new Object[] { filter, credentialRequest, attestation, idTokenOptions, accountType, Boolean.valueOf(allowNew) });
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int i = TypefaceCompatBase.beginObjectHeader(20293, dest);
        // Field ids 1 to 7 follow the constructor's order, and any reader of the parcel must use
        // the same numbering.
        TypefaceCompatBase.writeParcelable(dest, 1, filter, flags, false);
        TypefaceCompatBase.writeParcelable(dest, 2, credentialRequest, flags, false);
        TypefaceCompatBase.writeString(dest, 3, accountType, false);
        // Each primitive field is written as a header for its field id followed by a raw writeInt;
        // a boolean becomes 1 or 0.
        TypefaceCompatBase.writeHeader(dest, 4, 4);
        dest.writeInt(allowNew ? 1 : 0);
        TypefaceCompatBase.writeHeader(dest, 5, 4);
        dest.writeInt(requestCode);
        TypefaceCompatBase.writeParcelable(dest, 6, attestation, flags, false);
        TypefaceCompatBase.writeParcelable(dest, 7, idTokenOptions, flags, false);
        TypefaceCompatBase.finishObjectHeader(i, dest);
    }
}
