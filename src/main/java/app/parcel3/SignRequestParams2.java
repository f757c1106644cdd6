/*
 * Pairs a required RegisteredKey with an optional challenge and app id to form a parcelable
 * sign-request entry. equals and hashCode cover all three values and handle null strings. toString
 * builds a JSON object from the key's handle, version and transports plus the two strings, leaving
 * out any that are absent. writeToParcel nests the key as a parcelable in field 2 and writes the
 * two strings as fields 3 and 4.
 */
package app.parcel3;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.util.parcel.TypefaceCompatBase;

public final class SignRequestParams2 extends AbstractSafeParcelable {

    public final static Parcelable.Creator<SignRequestParams2> CREATOR;

    static {
        CREATOR = new ParcelCreator(0);
    }

    public final String appId;

    public final String challenge;

    public final RegisteredKey registeredKey;

    public SignRequestParams2(RegisteredKey registeredKey, String challenge, String appId) {
        // The key is required because equals, hashCode and toString all dereference it without a
        // null check.
        Preconditions.checkNotNull(registeredKey);
        this.registeredKey = registeredKey;
        this.challenge = challenge;
        this.appId = appId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SignRequestParams2)) {
            return false;
        } else {
            SignRequestParams2 signRequestParams = (SignRequestParams2) obj;
            // A null challenge matches only another null challenge; appId below follows the same
            // rule.
            String challenge = this.challenge;
            String challenge1 = signRequestParams.challenge;
            if (challenge == null) {
                if (challenge1 != null) {
                    return false;
                }
            } else if (!challenge.equals(challenge1)) {
                return false;
            }

            RegisteredKey registeredKey = this.registeredKey;
            if (!registeredKey.equals(signRequestParams.registeredKey)) {
                return false;
            } else {
                String appId = this.appId;
                String appId1 = signRequestParams.appId;
                if (appId == null) {
                    if (appId1 != null) {
                        return false;
                    }
                } else if (!appId.equals(appId1)) {
                    return false;
                }
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int hashCode;
        String challenge = this.challenge;
        if (challenge == null) {
            hashCode = 0;
        } else {
            hashCode = challenge.hashCode();
        }
        // Together with the return line this yields ((challengeHash + 31) * 31 + keyHash) * 31 +
        // appIdHash, with 0 for a null string; these are the same fields equals checks.
        int hashResult = (hashCode + 31) * 31;
        int hashResult1 = registeredKey.hashCode();
        String str = this.appId;
        return (hashResult1 + hashResult) * 31 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        RegisteredKey registeredKey = this.registeredKey;
        try {
            JSONObject jSONObject = new JSONObject();
            // Flag 11 is URL_SAFE | NO_WRAP | NO_PADDING, so the handle appears as a single line
            // of URL-safe Base64 with no trailing '='.
            jSONObject.put("keyHandle", Base64.encodeToString(registeredKey.keyHandle, 11));
            ProtocolVersion protocolVersion = registeredKey.version;
            // An UNKNOWN version is left out of the JSON instead of being written.
            if (protocolVersion != ProtocolVersion.UNKNOWN) {
                jSONObject.put("version", protocolVersion.value);
            }
            ArrayList arrayList = registeredKey.transports;
            if (arrayList != null) {
                // transports is stored as the text of the list's toString, not as a JSON array.
                jSONObject.put("transports", arrayList.toString());
            }
            String str = this.challenge;
            if (str != null) {
                jSONObject.put("challenge", str);
            }
            String str2 = this.appId;
            if (str2 != null) {
                jSONObject.put("appId", str2);
            }
            return jSONObject.toString();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int save = TypefaceCompatBase.beginObjectHeader(20293, dest);

        // Passing flags through means the nested RegisteredKey is written with the same parcel
        // flags as its container.
        TypefaceCompatBase.writeParcelable(dest, 2, this.registeredKey, flags, false);
        TypefaceCompatBase.writeString(dest, 3, this.challenge, false);
        TypefaceCompatBase.writeString(dest, 4, this.appId, false);

        TypefaceCompatBase.finishObjectHeader(save, dest);
    }

}
