/*
 * Holds the settings for a last-known-location query: maximum age, priority, bypass and an
 * optional impersonation value. It compares and hashes by value and renders a compact description
 * that omits default values. writeToParcel writes fields 1, 2, 3 and 5 inside one object header.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zzd;
import com.google.android.gms.internal.location.zzdj;

import app.parcel.factory.ParcelCreatorFactory;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.util.parcel.TypefaceCompatBase;

import java.util.Arrays;

public final class LastLocationRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LastLocationRequest> CREATOR = new ParcelCreatorFactory(26);
    public final long maxAgeMs;
    public final int priority;
    public final boolean bypass;
    public final zzd impersonation;

    public LastLocationRequest(final long maxAgeMs, final int priority, final boolean bypass, final zzd impersonation) {
        this.maxAgeMs = maxAgeMs;
        this.priority = priority;
        this.bypass = bypass;
        this.impersonation = impersonation;
    }

    public final boolean equals(final Object o) {
        if (!(o instanceof LastLocationRequest)) {
            return false;
        }
        final LastLocationRequest lastLocationRequest = (LastLocationRequest)o;
        // impersonation is compared with Objects.equal, so two nulls count as equal.
        return this.maxAgeMs == lastLocationRequest.maxAgeMs && this.priority == lastLocationRequest.priority && this.bypass == lastLocationRequest.bypass && com.google.android.gms.common.internal.Objects.equal(this.impersonation, lastLocationRequest.impersonation);
    }

    public final int hashCode() {
        // impersonation is left out of the hash. Equal objects still hash alike, since equals only
        // adds a further condition.
        return Arrays.hashCode(new Object[] { this.maxAgeMs, this.priority, this.bypass });
    }

    public final String toString() {
        final StringBuilder builder = dates.TextBuilder.newBuilder("LastLocationRequest[");
        final long maxAgeMs = this.maxAgeMs;
        // Long.MAX_VALUE means no maximum age is shown. Example: maxAgeMs of Long.MAX_VALUE with
        // priority 0 and no bypass prints only the brackets.
        if (maxAgeMs != Long.MAX_VALUE) {
            builder.append("maxAge=");
            zzdj.zzb(maxAgeMs, builder);
        }
        final int priority = this.priority;
        // A priority of 0 is skipped. Any other value is rendered by
        // UriLongParcel.describePriority.
        if (priority != 0) {
            builder.append(", ");
            builder.append(UriLongParcel.describePriority(priority));
        }
        if (this.bypass) {
            builder.append(", bypass");
        }
        final zzd impersonation = this.impersonation;
        // A null impersonation is left out of the string.
        if (impersonation != null) {
            builder.append(", impersonation=");
            builder.append(impersonation);
        }
        builder.append(']');
        return builder.toString();
    }

    public final void writeToParcel(final Parcel parcel, final int n) {
        final int beginObjectHeader = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        TypefaceCompatBase.writeHeader(parcel, 1, 8);
        parcel.writeLong(this.maxAgeMs);
        TypefaceCompatBase.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.priority);
        TypefaceCompatBase.writeHeader(parcel, 3, 4);
        // bypass is written as int 1 or 0.
        parcel.writeInt((this.bypass ? 1 : 0));
        // The impersonation value is written as field 5, with the caller's parcel flags passed
        // through.
        TypefaceCompatBase.writeParcelable(parcel, 5, this.impersonation, n, false);
        TypefaceCompatBase.finishObjectHeader(beginObjectHeader, parcel);
    }
}
