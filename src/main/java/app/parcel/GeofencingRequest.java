/*
 * Bundles a geofence list, an initial trigger value and a tag, and writes them to a Parcel as
 * field numbers 1, 2 and 4. toString shows the list and the trigger but not the tag.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.util.parcel.TypefaceCompatBase;

import java.util.ArrayList;

public final class GeofencingRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GeofencingRequest> CREATOR = new ParcelCreator(13);
    public final ArrayList geofences;
    public final int initialTrigger;
    public final String tag;

    public GeofencingRequest(final int initialTrigger, final String tag, final ArrayList geofences) {
        this.geofences = geofences;
        this.initialTrigger = initialTrigger;
        this.tag = tag;
    }

    public final String toString() {
        final String value = String.valueOf(this.geofences);
        final int initialTrigger = this.initialTrigger;
        // The capacity is sized to fit exactly: 28 + 17 literal characters give 45, plus 1 for the
        // closing bracket. Example: geofences "[]" and trigger 1 give 2 + 45 + 1 + 1 = 49.
        final StringBuilder sb = new StringBuilder(value.length() + 45 + String.valueOf(initialTrigger).length() + 1);
        sb.append("GeofencingRequest[geofences=");
        sb.append(value);
        sb.append(", initialTrigger=");
        sb.append(initialTrigger);
        sb.append("]");
        return sb.toString();
    }

    public final void writeToParcel(final Parcel parcel, final int n) {
        final int beginObjectHeader = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        // The list is passed directly, with no read-only wrapping.
        TypefaceCompatBase.writeParcelableList(parcel, 1, this.geofences, false);
        TypefaceCompatBase.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.initialTrigger);
        // The tag takes field number 4. Number 3 is not written.
        TypefaceCompatBase.writeString(parcel, 4, this.tag, false);
        TypefaceCompatBase.finishObjectHeader(beginObjectHeader, parcel);
    }
}
