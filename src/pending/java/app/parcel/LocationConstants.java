package app.parcel;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.location.zzaf;
import com.google.android.gms.internal.location.zzaj;

public abstract class LocationConstants {
    public static final Api locationApi;

    static {
        // Assigned once, when the class is first initialised.
        locationApi = zzaj.zzb;

        new zzaf();
    }
}
