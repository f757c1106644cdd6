/*
 * Bundles ten nested parcelable values into one object and writes them to a parcel as fields 2
 * through 11. Nothing is validated: every argument is stored as given and may be null. equals and
 * hashCode use the same ten fields. Any field added must go into both methods and into
 * writeToParcel to keep equality, hashing and parceling in step.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.util.parcel.TypefaceCompatBase;

import java.util.Arrays;

public final class CredentialCreationOptions extends AbstractSafeParcelable {
    /**
     * This class hands TypedParcelCreator the integer 8; each parcelable class in the package uses
     * a different one.
     */
    public static final Parcelable.Creator<CredentialCreationOptions> CREATOR = new TypedParcelCreator(8);
    public final ClientDataType challenge;
    public final ParcelableList user;
    public final BooleanExtension relyingParty;
    public final BooleanOption publicKeyParams;
    public final LongValue timeout;
    public final CredentialFlag excludeList;
    public final BooleanFlag authenticatorSelection;
    public final CredentialId attestationConveyance;
    public final BooleanParam extensions;
    public final KeyValueBytes clientExtensions;

    public CredentialCreationOptions(ClientDataType challenge,
                                     ParcelableList user,
                                     BooleanExtension relyingParty,
                                     BooleanOption publicKeyParams,
                                     LongValue timeout,
                                     CredentialFlag excludeList,
                                     BooleanFlag authenticatorSelection,
                                     CredentialId attestationConveyance,
                                     BooleanParam extensions,
                                     KeyValueBytes clientExtensions) {
        // relyingParty is assigned before user, unlike the parameter order. This has no effect
        // because each field is set independently.
        this.challenge = challenge;
        this.relyingParty = relyingParty;
        this.user = user;
        this.publicKeyParams = publicKeyParams;
        this.timeout = timeout;
        this.excludeList = excludeList;
        this.authenticatorSelection = authenticatorSelection;
        this.attestationConveyance = attestationConveyance;
        this.extensions = extensions;
        this.clientExtensions = clientExtensions;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof CredentialCreationOptions)) {
            return false;
        }
        CredentialCreationOptions creationOptions = (CredentialCreationOptions) o;
        // Objects.equal treats two nulls as equal and otherwise defers to each nested type's own
        // equals. Equality is therefore only as deep as those types make it.
        return com.google.android.gms.common.internal.Objects.equal(this.challenge, creationOptions.challenge) && com.google.android.gms.common.internal.Objects.equal(this.user, creationOptions.user) && com.google.android.gms.common.internal.Objects.equal(this.relyingParty, creationOptions.relyingParty) && com.google.android.gms.common.internal.Objects.equal(this.publicKeyParams, creationOptions.publicKeyParams) && com.google.android.gms.common.internal.Objects.equal(this.timeout, creationOptions.timeout) && com.google.android.gms.common.internal.Objects.equal(this.excludeList, creationOptions.excludeList) && com.google.android.gms.common.internal.Objects.equal(this.authenticatorSelection, creationOptions.authenticatorSelection) && com.google.android.gms.common.internal.Objects.equal(this.attestationConveyance, creationOptions.attestationConveyance) && com.google.android.gms.common.internal.Objects.equal(this.extensions, creationOptions.extensions) && com.google.android.gms.common.internal.Objects.equal(this.clientExtensions, creationOptions.clientExtensions);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode combines the ten values in a fixed order, and a null contributes 0.
        // Instances with different fields left null can still collide, which the hashCode contract
        // allows.
        return Arrays.hashCode(new Object[]{this.challenge, this.user, this.relyingParty, this.publicKeyParams, this.timeout, this.excludeList, this.authenticatorSelection, this.attestationConveyance, this.extensions, this.clientExtensions});
    }
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // finishObjectHeader needs this position once the last field has been written.
        int dataPos = TypefaceCompatBase.beginObjectHeader(20293, out);
        // flags is passed unchanged to every nested write. Ids run from 2 to 11 in parameter
        // order, and the reading side must use the same ids.
        TypefaceCompatBase.writeParcelable(out, 2, this.challenge, flags, false);
        TypefaceCompatBase.writeParcelable(out, 3, this.user, flags, false);
        TypefaceCompatBase.writeParcelable(out, 4, this.relyingParty, flags, false);
        TypefaceCompatBase.writeParcelable(out, 5, this.publicKeyParams, flags, false);
        TypefaceCompatBase.writeParcelable(out, 6, this.timeout, flags, false);
        TypefaceCompatBase.writeParcelable(out, 7, this.excludeList, flags, false);
        TypefaceCompatBase.writeParcelable(out, 8, this.authenticatorSelection, flags, false);
        TypefaceCompatBase.writeParcelable(out, 9, this.attestationConveyance, flags, false);
        TypefaceCompatBase.writeParcelable(out, 10, this.extensions, flags, false);
        TypefaceCompatBase.writeParcelable(out, 11, this.clientExtensions, flags, false);
        TypefaceCompatBase.finishObjectHeader(dataPos, out);
    }
}
