package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Oooo0_2;

import app.parcel.ParcelCreator;
import parcelio.ParcelWriter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Options for creating a credential. rp, user, challenge and pubKeyCredParams go through the
 * constructor check; every other field may be null.
 */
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
        Oooo0_2.OooO0oo(rp);
        this.rp = rp;
        Oooo0_2.OooO0oo(user);
        this.user = user;
        Oooo0_2.OooO0oo(challenge);
        this.challenge = challenge;
        Oooo0_2.OooO0oo(pubKeyCredParams);
        this.pubKeyCredParams = pubKeyCredParams;
        this.timeoutSeconds = timeoutSeconds;
        this.excludeCredentials = excludeCredentials;
        this.authenticatorSelection = authenticatorSelection;
        this.attestationFormat = attestationFormat;
        this.attestationPreference = attestationPreference;
        // The token binding arrives as a string and is parsed here; a parse failure surfaces as an
        // unchecked IllegalArgumentException, so callers need no checked handler.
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

    /**
     * challenge is compared by content. Both parameter lists are compared as sets, checked in both
     * directions, so order and repeats are ignored: [A, B] equals [B, A, A].
     */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PublicKeyCredentialCreationOptions)) {
            return false;
        }
        PublicKeyCredentialCreationOptions that = (PublicKeyCredentialCreationOptions) other;
        return com.google.android.gms.common.internal.Oooo0_2.OooOO0O(this.rp, that.rp)
                && Oooo0_2.OooOO0O(this.user, that.user)
                && Arrays.equals(this.challenge, that.challenge)
                && Oooo0_2.OooOO0O(this.timeoutSeconds, that.timeoutSeconds)
                && this.pubKeyCredParams.containsAll(that.pubKeyCredParams)
                && that.pubKeyCredParams.containsAll(this.pubKeyCredParams)

                && (
                        (this.excludeCredentials == null && that.excludeCredentials == null)
                                || (this.excludeCredentials != null
                                    && that.excludeCredentials != null
                                    && this.excludeCredentials.containsAll(that.excludeCredentials)
                                    && that.excludeCredentials.containsAll(this.excludeCredentials))
                    )

                && Oooo0_2.OooOO0O(this.authenticatorSelection, that.authenticatorSelection)
                && Oooo0_2.OooOO0O(this.attestationFormat, that.attestationFormat)
                && com.google.android.gms.common.internal.Oooo0_2.OooOO0O(this.attestationPreference, that.attestationPreference)
                && Oooo0_2.OooOO0O(this.tokenBinding, that.tokenBinding)
                && Oooo0_2.OooOO0O(this.extensions, that.extensions);
    }

    @Override
    public final int hashCode() {
        // challenge enters as its content hash to match the content comparison in equals.
        return Arrays.hashCode(new Object[] {
                rp,
                user,
                Arrays.hashCode(challenge),
                pubKeyCredParams,
                timeoutSeconds,
                excludeCredentials,
                authenticatorSelection,
                attestationFormat,
                attestationPreference,
                tokenBinding,
                extensions
        });
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Field ids 2 to 12 are part of the wire format; no field 1 is written. Optional fields
        // may be null.
        int size = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeParcelable(dest, 2, rp, flags, false);
        ParcelWriter.writeParcelable(dest, 3, user, flags, false);
        ParcelWriter.writeByteArray(dest, 4, challenge, false);
        ParcelWriter.writeTypedList(dest, 5, pubKeyCredParams, false);
        ParcelWriter.writeDoubleObject(dest, 6, timeoutSeconds);
        ParcelWriter.writeTypedList(dest, 7, excludeCredentials, false);
        ParcelWriter.writeParcelable(dest, 8, authenticatorSelection, flags, false);
        ParcelWriter.writeIntegerObject(dest, 9, attestationFormat);
        ParcelWriter.writeParcelable(dest, 10, attestationPreference, flags, false);
        TokenBinding tokenBinding = this.tokenBinding;
        // The parsed token binding goes back out as its string value, or null when absent.
        ParcelWriter.writeString(dest, 11, tokenBinding == null ? null : tokenBinding.value, false);
        ParcelWriter.writeParcelable(dest, 12, extensions, flags, false);
        ParcelWriter.finishObjectHeader(size, dest);
    }
}
