/*
 * Holds optional authenticator selection preferences, each parsed from a string into its own type,
 * plus a legacy resident-key Boolean. A null argument leaves its field null, and any parse failure
 * becomes IllegalArgumentException. getResidentKeyRequirement merges the explicit requirement with
 * the Boolean. equals, hashCode and field 5 of writeToParcel all use that merged value rather than
 * the raw field.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.util.parcel.TypefaceCompatBase;

import java.util.Arrays;

public final class AuthenticatorSelectionCriteria extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthenticatorSelectionCriteria> CREATOR = new TypedParcelCreator(15);
    public final AuthenticatorAttachment attachment;
    public final Boolean residentKey;
    public final AttestationConveyance attestation;
    public final ResidentKeyRequirement residentKeyRequirement;

    public AuthenticatorSelectionCriteria(String authenticatorAttachment, Boolean requireResidentKey, String requireUserVerification, String residentKeyRequirement) {
        try {
            // Null strings skip parsing. A non-null string that fromString rejects throws one of
            // the exceptions caught below.
            this.attachment = authenticatorAttachment == null ? null : AuthenticatorAttachment.fromString(authenticatorAttachment);
            this.residentKey = requireResidentKey;
            this.attestation = requireUserVerification == null ? null : AttestationConveyance.fromString(requireUserVerification);
            this.residentKeyRequirement = residentKeyRequirement != null ? ResidentKeyRequirement.fromString(residentKeyRequirement) : null;
        } catch (DecodeException | EncodingException | ProtocolException e) {
            throw new IllegalArgumentException(e);
        }
    }

    // Falls back to RESIDENT_KEY_REQUIRED when only the legacy boolean flag is set.
    public final ResidentKeyRequirement getResidentKeyRequirement() {
        // An explicit requirement wins over the Boolean flag.
        ResidentKeyRequirement residentKeyRequirement = this.residentKeyRequirement;
        if (residentKeyRequirement != null) {
            return residentKeyRequirement;
        }
        Boolean bool = this.residentKey;
        // Example: with the requirement null, a flag of TRUE gives RESIDENT_KEY_REQUIRED, while
        // FALSE or null gives null.
        return (bool == null || !bool.booleanValue()) ? null : ResidentKeyRequirement.RESIDENT_KEY_REQUIRED;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof AuthenticatorSelectionCriteria)) {
            return false;
        }
        AuthenticatorSelectionCriteria authenticatorSelectionCriteria = (AuthenticatorSelectionCriteria) o;
        // The merged requirement is compared, and residentKey is compared on its own too. So an
        // instance with an explicit RESIDENT_KEY_REQUIRED and no flag still differs from one with
        // only the flag TRUE.
        return com.google.android.gms.common.internal.Objects.equal(this.attachment, authenticatorSelectionCriteria.attachment) && com.google.android.gms.common.internal.Objects.equal(this.residentKey, authenticatorSelectionCriteria.residentKey) && com.google.android.gms.common.internal.Objects.equal(this.attestation, authenticatorSelectionCriteria.attestation) && com.google.android.gms.common.internal.Objects.equal(this.getResidentKeyRequirement(), authenticatorSelectionCriteria.getResidentKeyRequirement());
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.attachment, this.residentKey, this.attestation, this.getResidentKeyRequirement()});
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int dataPos = TypefaceCompatBase.beginObjectHeader(20293, out);
        AuthenticatorAttachment authenticatorAttachment = this.attachment;
        // Enums travel as their value string, or as null when unset.
        TypefaceCompatBase.writeString(out, 2, authenticatorAttachment == null ? null : authenticatorAttachment.value, false);
        TypefaceCompatBase.writeBooleanObject(out, 3, this.residentKey);
        AttestationConveyance attestationConveyance = this.attestation;
        TypefaceCompatBase.writeString(out, 4, attestationConveyance == null ? null : attestationConveyance.value, false);
        // Field 5 carries the merged requirement. An instance with only the Boolean TRUE therefore
        // writes RESIDENT_KEY_REQUIRED's value here as well as TRUE in field 3.
        TypefaceCompatBase.writeString(out, 5, this.getResidentKeyRequirement() == null ? null : this.getResidentKeyRequirement().value, false);
        TypefaceCompatBase.finishObjectHeader(dataPos, out);
    }
}
