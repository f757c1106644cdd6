package app.parcel.factory;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;


import java.util.Arrays;

import app.util.parcel.OooO0oo_2;
import o000oo0O.OooO00o_2;
import app.parcel2.OooOo_2;

/**
 * Every field takes part in equals, in hashCode and in the parcel, as ids 1 to 9 in declaration
 * order.
 */
public final class SignInCredential extends OooO00o_2 {
    public static final Parcelable.Creator<SignInCredential> CREATOR = new ParcelCreatorFactory(4);
    public final String id;
    public final String name;
    public final String givenName;
    public final String familyName;
    public final Uri profilePictureUri;
    public final String idToken;
    public final String password;
    public final String accountType;
    public final OooOo_2 publicKeyCredential;

    public SignInCredential(String id, String name, String givenName, String familyName, Uri profilePictureUri, String idToken, String password, String accountType, OooOo_2 publicKeyCredential) {
        // Only id goes through a call here, OooO0o0 rather than the OooO0oo used by the other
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
            areEqual = com.google.android.gms.common.internal.Objects.equal(id, other.id) && com.google.android.gms.common.internal.Objects.equal(name, other.name) && com.google.android.gms.common.internal.Objects.equal(givenName, other.givenName) && com.google.android.gms.common.internal.Objects.equal(familyName, other.familyName) && com.google.android.gms.common.internal.Objects.equal(profilePictureUri, other.profilePictureUri) && com.google.android.gms.common.internal.Objects.equal(idToken, other.idToken) && com.google.android.gms.common.internal.Objects.equal(password, other.password) && com.google.android.gms.common.internal.Objects.equal(accountType, other.accountType) && com.google.android.gms.common.internal.Objects.equal(publicKeyCredential, other.publicKeyCredential);
        }
        return areEqual;
    }
    @Override
    public final int hashCode() {
        // Null fields are allowed in this array, since Arrays.hashCode counts a null element as 0.
        return Arrays.hashCode(new Object[]{id, name, givenName, familyName, profilePictureUri, idToken, password, accountType, publicKeyCredential});
    }
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // opens the object header; the returned position is used to close it
        int header = OooO0oo_2.OoooOoo(20293, parcel);
        OooO0oo_2.o000oOoO(parcel, 1, this.id, false);
        OooO0oo_2.o000oOoO(parcel, 2, this.name, false);
        OooO0oo_2.o000oOoO(parcel, 3, this.givenName, false);
        OooO0oo_2.o000oOoO(parcel, 4, this.familyName, false);
        // The Uri here and publicKeyCredential in field 9 are written as nested parcelables with
        // the caller's flags; all other fields are strings.
        OooO0oo_2.OoooOO0(parcel, 5, this.profilePictureUri, flags, false);
        OooO0oo_2.o000oOoO(parcel, 6, this.idToken, false);
        OooO0oo_2.o000oOoO(parcel, 7, this.password, false);
        OooO0oo_2.o000oOoO(parcel, 8, this.accountType, false);
        OooO0oo_2.OoooOO0(parcel, 9, this.publicKeyCredential, flags, false);
        OooO0oo_2.Ooooo0o(header, parcel);
    }
}
