/*
 * Groups four nested parcelables into one value and writes them as fields 1 through 4.
 * ResidentKeyOption also starts at 1, while the response and options classes start at 2. Fields
 * are stored unchecked and may be null. Equality, hashing and parceling all cover the same four
 * fields.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.util.parcel.TypefaceCompatBase;

import java.util.Arrays;

public final class CredentialCreationParams extends AbstractSafeParcelable {
    /**
     * This class hands TypedParcelCreator the integer 7.
     */
    public static final Parcelable.Creator<CredentialCreationParams> CREATOR =new TypedParcelCreator(7);
    public final CredentialDescriptorList relyingParty;
    public final KeyHandlePair user;
    public final ResidentKeyOption residentKeyOption;
    public final FlagAndBytes publicKeyParams;

    public CredentialCreationParams(
            CredentialDescriptorList relyingParty,
            KeyHandlePair user,
            ResidentKeyOption residentKeyOption,
            FlagAndBytes publicKeyParams) {
        // No null checks are made, so any field may be null; Objects.equal and Arrays.hashCode
        // both accept null.
        this.relyingParty = relyingParty;
        this.user = user;
        this.residentKeyOption = residentKeyOption;
        this.publicKeyParams = publicKeyParams;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof CredentialCreationParams)) {
            return false;
        }
        CredentialCreationParams creationOptions = (CredentialCreationParams) o;
        // Each field is compared through Objects.equal, matching the four values hashed in
        // hashCode.
        return com.google.android.gms.common.internal.Objects.equal(relyingParty, creationOptions.relyingParty) && com.google.android.gms.common.internal.Objects.equal(user, creationOptions.user) && com.google.android.gms.common.internal.Objects.equal(residentKeyOption, creationOptions.residentKeyOption) && com.google.android.gms.common.internal.Objects.equal(publicKeyParams, creationOptions.publicKeyParams);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.relyingParty, this.user, this.residentKeyOption, this.publicKeyParams});
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // All four writes must fall between this call and finishObjectHeader.
        int dataPos = TypefaceCompatBase.beginObjectHeader(20293, out);
        // Nested values receive the caller's flags unchanged.
        TypefaceCompatBase.writeParcelable(out, 1, this.relyingParty, flags, false);
        TypefaceCompatBase.writeParcelable(out, 2, this.user, flags, false);
        TypefaceCompatBase.writeParcelable(out, 3, this.residentKeyOption, flags, false);
        TypefaceCompatBase.writeParcelable(out, 4, this.publicKeyParams, flags, false);
        TypefaceCompatBase.finishObjectHeader(dataPos, out);
    }
}
