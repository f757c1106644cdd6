/*
 * Phone second-factor enrollment record that is built from JSON or directly, and written back to
 * JSON or to a parcel. fromJson feeds the constructor, whose checks reject an empty uid or phone
 * number. toJson emits the same keys plus a fixed factorIdKey of "phone".
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import app.parcel4.ParcelCreator;
import app.util.parcel.TypefaceCompatBase;

import com.google.android.gms.internal.firebase_auth_api.zzaag;

import org.json.JSONException;
import org.json.JSONObject;

public final class PhoneMultiFactorInfo extends MultiFactorInfoBase {

    public final String uid;
    public final String displayName;
    public final long enrollmentTimestamp;
    public final String phoneNumber;

    /**
     * displayName is not checked and may be null. uid and phoneNumber each go through
     * Preconditions.checkNotEmpty before they are stored.
     */
    public PhoneMultiFactorInfo(long enrollmentTimestamp, String uid, String displayName, String phoneNumber) {
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(uid);
        this.uid = uid;
        this.displayName = displayName;
        this.enrollmentTimestamp = enrollmentTimestamp;
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(phoneNumber);
        this.phoneNumber = phoneNumber;
    }

    public static PhoneMultiFactorInfo fromJson(JSONObject jSONObject) {
        // Only enrollmentTimestamp must be present; the other keys, read through optString, become
        // "" when absent. Example: {"enrollmentTimestamp":5,"uid":"u","phoneNumber":"p"} gives
        // displayName "" and timestamp 5, while a missing uid yields "" and is rejected by
        // checkNotEmpty in the constructor.
        if (jSONObject.has("enrollmentTimestamp")) {
            String uid = jSONObject.optString("uid");
            String displayName = jSONObject.optString("displayName");
            // optLong gives 0 when the value cannot be read as a number, so a timestamp key that
            // is present but non-numeric still passes the has() check.
            long enrollmentTimestamp = jSONObject.optLong("enrollmentTimestamp");
            String phoneNumber = jSONObject.optString("phoneNumber");
            return new PhoneMultiFactorInfo(enrollmentTimestamp, uid, displayName, phoneNumber);
        }
        throw new IllegalArgumentException("An enrollment timestamp in seconds of UTC time since Unix epoch is required to build a PhoneMultiFactorInfo instance.");
    }

    @Override
    public final String getFactorId() {
        return "phone";
    }

    @Override
    public final JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        // putOpt skips null values, so a null displayName leaves its key out of the output instead
        // of writing null.
        try {
            jSONObject.putOpt("factorIdKey", "phone");
            jSONObject.putOpt("uid", this.uid);
            jSONObject.putOpt("displayName", this.displayName);
            jSONObject.putOpt("enrollmentTimestamp", Long.valueOf(this.enrollmentTimestamp));
            jSONObject.putOpt("phoneNumber", this.phoneNumber);
            return jSONObject;
        } catch (JSONException e) {
            Log.d("PhoneMultiFactorInfo", "Failed to jsonify this object");
            throw new zzaag(e);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The long timestamp at id 3 gets an 8-byte header before its value, between the strings
        // at ids 1, 2 and 4.
        int l = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        TypefaceCompatBase.writeString(parcel, 1, this.uid, false);
        TypefaceCompatBase.writeString(parcel, 2, this.displayName, false);
        TypefaceCompatBase.writeHeader(parcel, 3, 8);
        parcel.writeLong(this.enrollmentTimestamp);
        TypefaceCompatBase.writeString(parcel, 4, this.phoneNumber, false);
        TypefaceCompatBase.finishObjectHeader(l, parcel);
    }

    public static final Parcelable.Creator<PhoneMultiFactorInfo> CREATOR = new ParcelCreator(11);
}
