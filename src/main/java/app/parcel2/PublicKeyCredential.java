/*
 * Holds a credential result: client data JSON, an id, raw id bytes, exactly one of three response
 * kinds, extension results and a type string, as a safe-parcelable value. The constructor stores
 * every argument as given and then enforces the one-response rule. equals and hashCode cover all
 * eight fields, comparing the byte array by content, and writeToParcel emits them as fields 1
 * through 8 in constructor order.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;


import app.parcel.ParcelCreator;
import app.util.parcel.TypefaceCompatBase;

import java.util.Arrays;

public final class PublicKeyCredential extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<PublicKeyCredential> CREATOR = new ParcelCreator(22);

    public final String clientDataJson;

    public final String id;

    /**
     * The caller's array is stored without a copy, so later changes made through the caller's
     * reference show up in equals, hashCode and the parcel.
     */
    public final byte[] rawId;

    public final AttestationResponse attestationResponse;

    public final AssertionResponse assertionResponse;

    public final AuthenticatorErrorResponse errorResponse;

    public final CredentialCreationParams clientExtensionResults;

    public final String type;

    public PublicKeyCredential(
            String rawClientDataJson,
            String id,
            byte[] rawId,
            AttestationResponse attestationResponse,
            AssertionResponse assertionResponse,
            AuthenticatorErrorResponse errorResponse,
            CredentialCreationParams clientExtensionResults,
            String type) {
        this.clientDataJson = rawClientDataJson;
        this.id = id;
        this.rawId = rawId;
        this.attestationResponse = attestationResponse;
        this.assertionResponse = assertionResponse;
        this.errorResponse = errorResponse;
        this.clientExtensionResults = clientExtensionResults;
        this.type = type;

        // Check that exactly one of the three responses is present.
        boolean hasResponse = attestationResponse != null && assertionResponse == null && errorResponse == null;
        boolean hasResponse2 = attestationResponse == null && assertionResponse != null && errorResponse == null;
        boolean hasResponse3 = attestationResponse == null && assertionResponse == null && errorResponse != null;
        // Fields are already assigned when this runs, but a failure throws
        // IllegalArgumentException, so no instance is returned. For example, setting both
        // attestation and error makes all three flags false.
        com.google.android.gms.common.internal.Preconditions.checkArgument(hasResponse || hasResponse2 || hasResponse3);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PublicKeyCredential)) {
            return false;
        }
        PublicKeyCredential that = (PublicKeyCredential) other;
        // Arrays.equals compares rawId by content. The other fields go through Objects.equal,
        // which treats two nulls as equal, so absent responses match each other.
        return com.google.android.gms.common.internal.Objects.equal(this.clientDataJson, that.clientDataJson)
                && com.google.android.gms.common.internal.Objects.equal(this.id, that.id)
                && Arrays.equals(this.rawId, that.rawId)
                && com.google.android.gms.common.internal.Objects.equal(this.attestationResponse, that.attestationResponse)
                && com.google.android.gms.common.internal.Objects.equal(this.assertionResponse, that.assertionResponse)
                && com.google.android.gms.common.internal.Objects.equal(this.errorResponse, that.errorResponse)
                && com.google.android.gms.common.internal.Objects.equal(this.clientExtensionResults, that.clientExtensionResults)
                && com.google.android.gms.common.internal.Objects.equal(this.type, that.type);
    }

    @Override
    public final int hashCode() {
        // rawId is hashed by content to agree with Arrays.equals in equals. The field order
        // differs from equals, but that does not affect consistency.
        return Arrays.hashCode(new Object[] {
                clientDataJson,
                id,
                Arrays.hashCode(rawId),
                assertionResponse,
                attestationResponse,
                errorResponse,
                clientExtensionResults,
                type
        });
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int size = TypefaceCompatBase.beginObjectHeader(20293, dest);
        // Ids 1 to 8 follow the constructor's argument order, and changing an id or the order
        // changes the written layout.
        TypefaceCompatBase.writeString(dest, 1, clientDataJson, false);
        TypefaceCompatBase.writeString(dest, 2, id, false);
        TypefaceCompatBase.writeByteArray(dest, 3, rawId, false);
        // Per the constructor check, only one of fields 4, 5 and 6 holds a non-null object.
        TypefaceCompatBase.writeParcelable(dest, 4, attestationResponse, flags, false);
        TypefaceCompatBase.writeParcelable(dest, 5, assertionResponse, flags, false);
        TypefaceCompatBase.writeParcelable(dest, 6, errorResponse, flags, false);
        TypefaceCompatBase.writeParcelable(dest, 7, clientExtensionResults, flags, false);
        TypefaceCompatBase.writeString(dest, 8, type, false);
        TypefaceCompatBase.finishObjectHeader(size, dest);
    }
}
