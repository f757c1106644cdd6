/*
 * Parcelable value holding nine sign-in fields: identifiers, name parts, a profile picture Uri, an
 * ID token, a password, an account type and a PublicKeyCredential. Only id is validated, so the
 * other eight may be null. equals and hashCode cover all nine fields. writeToParcel emits them as
 * fields 1 to 9 in declaration order, and writes the Uri and the PublicKeyCredential as nested
 * parcelables that receive the caller's flags.
 */
package app.parcel.factory;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;


import java.util.Arrays;

import app.util.parcel.TypefaceCompatBase;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.parcel2.PublicKeyCredential;

public final class SignInCredential extends AbstractSafeParcelable {
    /**
     * Built from ParcelCreatorFactory with argument 4; this creator is the reading side for the
     * field ids written in writeToParcel.
     */
    public static final Parcelable.Creator<SignInCredential> CREATOR = new ParcelCreatorFactory(4);
    public final String id;
    public final String name;
    public final String givenName;
    public final String familyName;
    public final Uri profilePictureUri;
    public final String idToken;
    public final String password;
    public final String accountType;
    public final PublicKeyCredential publicKeyCredential;

    public SignInCredential(String id, String name, String givenName, String familyName, Uri profilePictureUri, String idToken, String password, String accountType, PublicKeyCredential publicKeyCredential) {
        // Only id goes through a call here, checkNotEmpty rather than the checkNotNull used by the other
        // constructors. Everything else is stored as given.
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(id);
        this.id = id;
        this.name = name;
        this.givenName = givenName;
        this.familyName = familyName;
        this.profilePictureUri = profilePictureUri;
        this.idToken = idToken;
        this.password = password;
        this.accountType = accountType;
        this.publicKeyCredential = publicKeyCredential;
    }

    @Override
    public final boolean equals(Object object) {
        boolean areEqual;
        if (!(object instanceof SignInCredential other)) {
            areEqual = false;
        } else {
            // Objects.equal is null-safe, so two credentials whose optional fields are both null
            // match on those fields. The && chain stops at the first field that differs.
            areEqual = com.google.android.gms.common.internal.Objects.equal(id, other.id) && com.google.android.gms.common.internal.Objects.equal(name, other.name) && com.google.android.gms.common.internal.Objects.equal(givenName, other.givenName) && com.google.android.gms.common.internal.Objects.equal(familyName, other.familyName) && com.google.android.gms.common.internal.Objects.equal(profilePictureUri, other.profilePictureUri) && com.google.android.gms.common.internal.Objects.equal(idToken, other.idToken) && com.google.android.gms.common.internal.Objects.equal(password, other.password) && com.google.android.gms.common.internal.Objects.equal(accountType, other.accountType) && com.google.android.gms.common.internal.Objects.equal(publicKeyCredential, other.publicKeyCredential);
        }
        return areEqual;
    }
    @Override
    public final int hashCode() {
        // Hashes the same nine values that equals compares, so equal credentials always hash
        // alike.
        return Arrays.hashCode(new Object[]{id, name, givenName, familyName, profilePictureUri, idToken, password, accountType, publicKeyCredential});
    }
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // opens the object header; the returned position is used to close it
        int header = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        // Field ids run from 1 to 9 in constructor-argument order, and the creator reads by these
        // ids. Renumbering any of them changes the parcel layout.
        TypefaceCompatBase.writeString(parcel, 1, this.id, false);
        TypefaceCompatBase.writeString(parcel, 2, this.name, false);
        TypefaceCompatBase.writeString(parcel, 3, this.givenName, false);
        TypefaceCompatBase.writeString(parcel, 4, this.familyName, false);
        // The Uri is itself a Parcelable, so it is written as a nested object rather than a
        // string, and the flags are forwarded to its write.
        TypefaceCompatBase.writeParcelable(parcel, 5, this.profilePictureUri, flags, false);
        TypefaceCompatBase.writeString(parcel, 6, this.idToken, false);
        TypefaceCompatBase.writeString(parcel, 7, this.password, false);
        TypefaceCompatBase.writeString(parcel, 8, this.accountType, false);
        // The PublicKeyCredential goes in as nested field 9 the same way as the Uri, so it is
        // written through its own Parcelable form.
        TypefaceCompatBase.writeParcelable(parcel, 9, this.publicKeyCredential, flags, false);
        TypefaceCompatBase.finishObjectHeader(header, parcel);
    }
}
