/*
 * Holds options for creating a credential: a required party, user, challenge and parameter list,
 * plus an optional timeout, exclusion list, selection criteria, attestation settings, token
 * binding and extensions. The constructor null-checks the required four and parses the token
 * binding string into a TokenBinding, and writeToParcel turns it back into its string. equals
 * treats the two lists as sets, ignoring order and repeats. hashCode hashes HashSet copies of them
 * so the two methods stay consistent.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;


import app.parcel.ParcelCreator;
import app.util.parcel.TypefaceCompatBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public final class PublicKeyCredentialCreationOptions extends AuthenticatorResponse {
    public static final Parcelable.Creator<PublicKeyCredentialCreationOptions> CREATOR
            = new ParcelCreator(21);

    public final PublicKeyCredentialEntity rp;

    public final PublicKeyCredentialUserEntity user;

    public final byte[] challenge;

    public final ArrayList pubKeyCredParams;

    public final Double timeoutSeconds;

    public final ArrayList excludeCredentials; // List may be null.

    public final AuthenticatorSelectionCriteria authenticatorSelection;

    public final Integer attestationFormat;

    public final CredentialProperty attestationPreference;

    public final TokenBinding tokenBinding;

    public final CredentialCreationOptions extensions;

    public PublicKeyCredentialCreationOptions(
            PublicKeyCredentialEntity rp,
            PublicKeyCredentialUserEntity user,
            byte[] challenge,
            ArrayList pubKeyCredParams,
            Double timeoutSeconds,
            ArrayList excludeCredentials,
            AuthenticatorSelectionCriteria authenticatorSelection,
            Integer attestationFormat,
            CredentialProperty attestationPreference,
            String tokenBinding,
            CredentialCreationOptions extensions) {
        // Each checkNotNull throws NullPointerException before its field is set. Only rp, user,
        // challenge and pubKeyCredParams are checked; the remaining arguments may be null.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(rp);
        this.rp = rp;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(user);
        this.user = user;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(challenge);
        this.challenge = challenge;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(pubKeyCredParams);
        this.pubKeyCredParams = pubKeyCredParams;
        // Optional fields are stored without checks or copies, and the lists and challenge array
        // stay shared with the caller.
        this.timeoutSeconds = timeoutSeconds;
        this.excludeCredentials = excludeCredentials;
        this.authenticatorSelection = authenticatorSelection;
        this.attestationFormat = attestationFormat;
        this.attestationPreference = attestationPreference;
        // A null string leaves tokenBinding null. Otherwise the string must parse, and an
        // EncodeException from fromString is rethrown as IllegalArgumentException with the
        // original as its cause.
        if (tokenBinding != null) {
            try {
                this.tokenBinding = TokenBinding.fromString(tokenBinding);
            } catch (EncodeException e) {
                throw new IllegalArgumentException(e);
            }
        } else {
            this.tokenBinding = null;
        }
        this.extensions = extensions;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PublicKeyCredentialCreationOptions)) {
            return false;
        }
        PublicKeyCredentialCreationOptions that = (PublicKeyCredentialCreationOptions) other;
        // Objects.equal treats two nulls as equal, so absent optional fields match each other.
        return com.google.android.gms.common.internal.Objects.equal(this.rp, that.rp)
                && com.google.android.gms.common.internal.Objects.equal(this.user, that.user)
                && Arrays.equals(this.challenge, that.challenge)
                && com.google.android.gms.common.internal.Objects.equal(this.timeoutSeconds, that.timeoutSeconds)
                && this.pubKeyCredParams.containsAll(that.pubKeyCredParams)
                && that.pubKeyCredParams.containsAll(this.pubKeyCredParams)

                && (
                        (this.excludeCredentials == null && that.excludeCredentials == null)
                                || (this.excludeCredentials != null
                                    && that.excludeCredentials != null
                                    && this.excludeCredentials.containsAll(that.excludeCredentials)
                                    && that.excludeCredentials.containsAll(this.excludeCredentials))
                    )

                && com.google.android.gms.common.internal.Objects.equal(this.authenticatorSelection, that.authenticatorSelection)
                && com.google.android.gms.common.internal.Objects.equal(this.attestationFormat, that.attestationFormat)
                && com.google.android.gms.common.internal.Objects.equal(this.attestationPreference, that.attestationPreference)
                && com.google.android.gms.common.internal.Objects.equal(this.tokenBinding, that.tokenBinding)
                && com.google.android.gms.common.internal.Objects.equal(this.extensions, that.extensions);
    }

    @Override
    public final int hashCode() {
        // Lists are hashed as HashSet copies, so reordered or repeated elements that equals
        // accepts give the same hash. challenge is hashed by content to agree with Arrays.equals.
        return Arrays.hashCode(new Object[] {
                rp,
                user,
                Arrays.hashCode(challenge),
                new HashSet(pubKeyCredParams),
                timeoutSeconds,
                excludeCredentials == null ? null : new HashSet(excludeCredentials),
                authenticatorSelection,
                attestationFormat,
                attestationPreference,
                tokenBinding,
                extensions
        });
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Field ids run from 2 to 12 in declaration order, and no field uses id 1.
        int size = TypefaceCompatBase.beginObjectHeader(20293, dest);
        TypefaceCompatBase.writeParcelable(dest, 2, rp, flags, false);
        TypefaceCompatBase.writeParcelable(dest, 3, user, flags, false);
        TypefaceCompatBase.writeByteArray(dest, 4, challenge, false);
        TypefaceCompatBase.writeTypedList(dest, 5, pubKeyCredParams, false);
        TypefaceCompatBase.writeDoubleObject(dest, 6, timeoutSeconds);
        TypefaceCompatBase.writeTypedList(dest, 7, excludeCredentials, false);
        TypefaceCompatBase.writeParcelable(dest, 8, authenticatorSelection, flags, false);
        TypefaceCompatBase.writeIntegerObject(dest, 9, attestationFormat);
        TypefaceCompatBase.writeParcelable(dest, 10, attestationPreference, flags, false);
        // The token binding is written as its value string at field 11, or as null when absent,
        // reversing the parse done in the constructor.
        TokenBinding tokenBinding = this.tokenBinding;
        TypefaceCompatBase.writeString(dest, 11, tokenBinding == null ? null : tokenBinding.value, false);
        TypefaceCompatBase.writeParcelable(dest, 12, extensions, flags, false);
        TypefaceCompatBase.finishObjectHeader(size, dest);
    }
}
