/*
 * Immutable settings for one location request, all fixed by the constructor. equals compares all
 * eight fields, while hashCode mixes only four of them. toString builds a readable summary that
 * skips fields holding Long.MAX_VALUE, zero, false, null or an empty work source. writeToParcel
 * writes each field under its own numbered id between beginObjectHeader and finishObjectHeader.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.internal.location.zzd;
import com.google.android.gms.internal.location.zzdj;

import java.util.Arrays;

import app.util.parcel.TypefaceCompatBase;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class CurrentLocationRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CurrentLocationRequest> CREATOR = new ParcelCreator(10);
    public final boolean bypass;
    public final long durationMillis;
    public final zzd impersonation;
    public final int granularity;
    public final long maxAgeMillis;
    public final int priority;
    public final WorkSource workSource;
    public final int throttle;

    public CurrentLocationRequest(long maxAgeMillis, int priority, int granularity, long durationMillis, boolean bypass, int throttle, WorkSource workSource, zzd impersonation) {
        this.maxAgeMillis = maxAgeMillis;
        this.priority = priority;
        this.granularity = granularity;
        this.durationMillis = durationMillis;
        this.bypass = bypass;
        this.throttle = throttle;
        this.workSource = workSource;
        this.impersonation = impersonation;
    }

    /**
     * All eight fields must match. workSource and impersonation are compared through
     * Objects.equal.
     */
    public final boolean equals(Object object) {
        if (!(object instanceof CurrentLocationRequest)) {
            return false;
        }
        if (this.maxAgeMillis != ((CurrentLocationRequest) object).maxAgeMillis || this.priority != ((CurrentLocationRequest) object).priority || this.granularity != ((CurrentLocationRequest) object).granularity || this.durationMillis != ((CurrentLocationRequest) object).durationMillis || this.bypass != ((CurrentLocationRequest) object).bypass || this.throttle != ((CurrentLocationRequest) object).throttle || !com.google.android.gms.common.internal.Objects.equal(this.workSource, ((CurrentLocationRequest) object).workSource) || !com.google.android.gms.common.internal.Objects.equal(this.impersonation, ((CurrentLocationRequest) object).impersonation)) {
            return false;
        }
        return true;
    }

    /**
     * Only maxAgeMillis, priority, granularity and durationMillis feed the hash. Equal objects
     * agree on these, so the equals contract holds, but requests that differ only in the other
     * four fields get the same hash.
     */
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Long.valueOf(this.maxAgeMillis), Integer.valueOf(this.priority), Integer.valueOf(this.granularity), Long.valueOf(this.durationMillis)});
    }

    public final String toString() {
        String str;
        StringBuilder builder = dates.TextBuilder.newBuilder("CurrentLocationRequest[");
        builder.append(UriLongParcel.granularityToString(this.granularity));
        // An age of Long.MAX_VALUE adds nothing to the text. Any other value is passed with the
        // builder to zzdj.zzb, and durationMillis gets the same Long.MAX_VALUE check below.
        if (this.maxAgeMillis != Long.MAX_VALUE) {
            builder.append(", maxAge=");
            zzdj.zzb(this.maxAgeMillis, builder);
        }
        if (this.durationMillis != Long.MAX_VALUE) {
            builder.append(", duration=");
            // The duration is printed raw with an ms suffix; for example, 5000 gives ",
            // duration=5000ms".
            builder.append(this.durationMillis);
            builder.append("ms");
        }
        if (this.priority != 0) {
            builder.append(", ");
            builder.append(UriLongParcel.priorityToString(this.priority));
        }
        if (this.bypass) {
            builder.append(", bypass");
        }
        // Throttle 1 prints THROTTLE_ALWAYS and 2 prints THROTTLE_NEVER. This check skips 0, and
        // any other value reaches the default branch and throws IllegalArgumentException out of
        // toString.
        if (this.throttle != 0) {
            builder.append(", ");
            if (throttle != 0) {
                switch (throttle) {
                    case 1:
                        str = "THROTTLE_ALWAYS";
                        break;
                    case 2:
                        str = "THROTTLE_NEVER";
                        break;
                    default:
                        throw new IllegalArgumentException();
                }
            } else {
                str = "THROTTLE_BACKGROUND";
            }
            builder.append(str);
        }
        if (!com.google.android.gms.common.util.WorkSourceUtil.isEmpty(this.workSource)) {
            builder.append(", workSource=");
            builder.append(this.workSource);
        }
        // The impersonation value is shown only when it is non-null, through its own toString.
        if (this.impersonation != null) {
            builder.append(", impersonation=");
            builder.append(this.impersonation);
        }
        builder.append(']');
        return builder.toString();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // Ids 1 to 5 and 7 hold the primitives, 6 the work source and 9 the impersonation value,
        // and no field uses id 8. Each primitive header carries its width: 8 for a long, and 4 for
        // an int or the boolean, which is written as 1 or 0.
        int headPosition = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        TypefaceCompatBase.writeHeader(parcel, 1, 8);
        parcel.writeLong(this.maxAgeMillis);
        TypefaceCompatBase.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.priority);
        TypefaceCompatBase.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.granularity);
        TypefaceCompatBase.writeHeader(parcel, 4, 8);
        parcel.writeLong(this.durationMillis);
        TypefaceCompatBase.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.bypass ? 1 : 0);
        TypefaceCompatBase.writeParcelable(parcel, 6, this.workSource, flags, false);
        TypefaceCompatBase.writeHeader(parcel, 7, 4);
        parcel.writeInt(this.throttle);
        TypefaceCompatBase.writeParcelable(parcel, 9, this.impersonation, flags, false);
        TypefaceCompatBase.finishObjectHeader(headPosition, parcel);
    }
}
