/*
 * Holds a user's last sign-in and creation timestamps as final longs. They can be read from a JSON
 * object and written to a Parcel.
 */
package app.attestation;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import app.util.parcel.TypefaceCompatBase;

public final class UserMetadata implements SafeParcelable {
    public static final Parcelable.Creator<UserMetadata> CREATOR = new ParcelCreator(2);
    public final long creationTimestamp;
    public final long lastSignInTimestamp;

    /**
     * Last sign-in comes first and creation second, which is the reverse of the field order.
     * Swapping the arguments exchanges the two values without any error.
     */
    public UserMetadata(long lastSignInTimestamp, long creationTimestamp) {
        this.lastSignInTimestamp = lastSignInTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    /**
     * Returns null instead of throwing when the input is null or either key is missing or not a
     * long. For example, {"lastSignInTimestamp":5} gives null.
     */
    public static UserMetadata fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        try {
            return new UserMetadata(json.getLong("lastSignInTimestamp"), json.getLong("creationTimestamp"));
        } catch (JSONException unused) {
            return null;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        // Each long is written as a header of size 8 followed by its value: field 1 holds last
        // sign-in and field 2 holds creation.
        TypefaceCompatBase.writeHeader(parcel, 1, 8);
        parcel.writeLong(this.lastSignInTimestamp);
        TypefaceCompatBase.writeHeader(parcel, 2, 8);
        parcel.writeLong(this.creationTimestamp);
        TypefaceCompatBase.finishObjectHeader(start, parcel);
    }
}
