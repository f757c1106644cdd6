/*
 * Groups an ID token, a refresh token, provider and scope lists and a DefaultFirebaseUser into one
 * parcelable record. No constructor sets these fields, so callers assign them directly before
 * writing.
 */
package app.attestation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.util.parcel.TypefaceCompatBase;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class UserSession extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UserSession> CREATOR = new ParcelCreator(3);
    public String idToken;
    public ArrayList providerIds;
    public String refreshToken;
    public ArrayList scopes;
    public DefaultFirebaseUser user;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        TypefaceCompatBase.writeString(parcel, 1, this.idToken, false);
        TypefaceCompatBase.writeString(parcel, 2, this.refreshToken, false);
        TypefaceCompatBase.writeParcelableList(parcel, 3, this.providerIds, false);
        TypefaceCompatBase.writeParcelableList(parcel, 4, this.scopes, false);
        // The user is written through its own writeToParcel, so writing a session also runs that
        // user's isAnonymous check.
        TypefaceCompatBase.writeParcelable(parcel, 5, this.user, i, false);
        TypefaceCompatBase.finishObjectHeader(start, parcel);
    }
}
