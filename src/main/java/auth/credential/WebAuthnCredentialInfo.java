/*
 * WebAuthn credential entry with an id, a name and a display name, parsed from JSON one object at
 * a time or from a whole array, and written to a parcel. fromJsonArray builds each entry the same
 * way fromJson does and collects them through a zzam builder obtained from zzaj.zzg().
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel4.ParcelCreator;
import app.util.parcel.TypefaceCompatBase;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.internal.firebase_auth_api.zzaj;
import com.google.android.gms.internal.firebase_auth_api.zzam;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WebAuthnCredentialInfo extends AbstractSafeParcelable {
    public final String credentialId;
    public final String displayName;
    public final String name;

    public WebAuthnCredentialInfo(String credentialId, String name, String displayName) {
        this.credentialId = credentialId;
        this.name = name;
        this.displayName = displayName;
    }

    public static zzaj fromJsonArray(JSONArray jSONArray) throws JSONException {
        // A null or zero-length array returns at once with zzaj.zza over a new empty ArrayList, so
        // the loop and builder are skipped.
        if (jSONArray == null || jSONArray.length() == 0) {
            return zzaj.zza(new ArrayList());
        }
        zzam builder = zzaj.zzg();
        for (int i = 0; i < jSONArray.length(); i++) {
            // getString throws JSONException on any missing key, so one bad element aborts the
            // whole array with no partial result.
            JSONObject jSONObject = jSONArray.getJSONObject(i);
            String credentialId = jSONObject.getString("credentialId");
            String name = jSONObject.getString("name");
            String displayName = jSONObject.getString("displayName");
            // Constructor order is credentialId, name, displayName, and the JSON values are passed
            // in that same order.
            builder.zza(new WebAuthnCredentialInfo(credentialId, name, displayName));
        }
        return builder.zza();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids follow constructor order: 1 credentialId, 2 name, 3 displayName.
        int l = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        TypefaceCompatBase.writeString(parcel, 1, this.credentialId, false);
        TypefaceCompatBase.writeString(parcel, 2, this.name, false);
        TypefaceCompatBase.writeString(parcel, 3, this.displayName, false);
        TypefaceCompatBase.finishObjectHeader(l, parcel);
    }

    public static final WebAuthnCredentialInfo fromJson(JSONObject jSONObject) throws JSONException {
        return new WebAuthnCredentialInfo(jSONObject.getString("credentialId"), jSONObject.getString("name"), jSONObject.getString("displayName"));
    }

    public static final Parcelable.Creator<WebAuthnCredentialInfo> CREATOR = new ParcelCreator(9);
}
