/*
 * Holds one sign-in provider's profile for a user and converts it to and from JSON text and a
 * Parcel. fromJson and toJson use the same eight key names, so a string from toJson reads back
 * through fromJson. writeToParcel stores the same fields as numbered entries 1 to 8. getProviderId
 * fulfils ProviderIdSource, which DefaultFirebaseUser uses to sort a list of these entries.
 */
package app.attestation;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.firebase_auth_api.zzaag;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.parcel.TypefaceCompatBase;
import auth.credential.ProviderIdSource;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class DefaultAuthUserInfo extends AbstractSafeParcelable implements ProviderIdSource {
    /**
     * Each parcelable class in this package gives ParcelCreator a different number: 0 here, and 1
     * to 3 for the other classes.
     */
    public static final Parcelable.Creator<DefaultAuthUserInfo> CREATOR = new ParcelCreator(0);
    public String displayName;
    public String email;
    public boolean emailVerified;
    public String phoneNumber;
    public String photoUrl;
    public String providerId;
    public String rawUserInfo;
    public String uid;

    /**
     * Leaves every string null and emailVerified false until the fields are assigned directly.
     */
    public DefaultAuthUserInfo() {

    }

    public DefaultAuthUserInfo(String uid, String providerId, String email, String phoneNumber, String displayName, String photoUrl, boolean emailVerified, String rawUserInfo) {
        this.uid = uid;
        this.providerId = providerId;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        if (!TextUtils.isEmpty(this.photoUrl)) {
            Uri.parse(this.photoUrl);
        }
        this.emailVerified = emailVerified;
        this.rawUserInfo = rawUserInfo;
    }

    /**
     * Only malformed JSON text throws here; it is logged and rethrown wrapped in zzaag. Absent
     * keys do not throw: optString gives "" and optBoolean gives false, so "{}" yields empty
     * strings and an unverified email. A field that was null when toJson wrote it therefore comes
     * back as "" rather than null.
     */
    public static DefaultAuthUserInfo fromJson(String jsonString) {
        try {
            JSONObject json = new JSONObject(jsonString);
            return new DefaultAuthUserInfo(json.optString("userId"), json.optString("providerId"), json.optString("email"), json.optString("phoneNumber"), json.optString("displayName"), json.optString("photoUrl"), json.optBoolean("isEmailVerified"), json.optString("rawUserInfo"));
        } catch (JSONException e) {
            Log.d("DefaultAuthUserInfo", "Failed to unpack UserInfo from JSON");
            throw new zzaag(e);
        }
    }

    @Override
    public final String getProviderId() {
        return this.providerId;
    }

    /**
     * putOpt skips null values, so a null field leaves its key out of the output instead of
     * writing a JSON null.
     */
    public final String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("userId", this.uid);
            json.putOpt("providerId", this.providerId);
            json.putOpt("displayName", this.displayName);
            json.putOpt("photoUrl", this.photoUrl);
            json.putOpt("email", this.email);
            json.putOpt("phoneNumber", this.phoneNumber);
            json.putOpt("isEmailVerified", this.emailVerified);
            json.putOpt("rawUserInfo", this.rawUserInfo);
            return json.toString();
        } catch (JSONException e) {
            Log.d("DefaultAuthUserInfo", "Failed to jsonify this object");
            throw new zzaag(e);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here must reach finishObjectHeader, so the two calls bracket every
        // field write. Field numbers 1 to 8 are what readers match on, so they must stay stable.
        int start = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        TypefaceCompatBase.writeString(parcel, 1, this.uid, false);
        TypefaceCompatBase.writeString(parcel, 2, this.providerId, false);
        TypefaceCompatBase.writeString(parcel, 3, this.displayName, false);
        TypefaceCompatBase.writeString(parcel, 4, this.photoUrl, false);
        TypefaceCompatBase.writeString(parcel, 5, this.email, false);
        TypefaceCompatBase.writeString(parcel, 6, this.phoneNumber, false);
        // A boolean has no writer of its own here: field 7 gets a header of size 4, followed by an
        // int that is 1 for true and 0 for false.
        TypefaceCompatBase.writeHeader(parcel, 7, 4);
        parcel.writeInt(this.emailVerified ? 1 : 0);
        TypefaceCompatBase.writeString(parcel, 8, this.rawUserInfo, false);
        TypefaceCompatBase.finishObjectHeader(start, parcel);
    }
}
