package app.parcel;

import com.google.android.gms.location.zzae;
import com.google.android.gms.location.zzo;

/** Priority and granularity names and checks, under the names the request classes call; the location library does the work. */
public final class UriLongParcel {
    private UriLongParcel() {
    }

    public static String describePriority(int priority) {
        return zzae.zzb(priority);
    }

    public static String priorityToString(int priority) {
        return zzae.zzb(priority);
    }

    public static String granularityToString(int granularity) {
        return zzo.zzb(granularity);
    }

    /** Throws IllegalArgumentException unless priority is one of the library's Priority values. */
    public static int validatePriority(int priority) {
        return zzae.zza(priority);
    }
}
