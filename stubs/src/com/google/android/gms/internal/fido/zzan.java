// Stand-in for the FIDO library's internal toString helper factory (play-services-fido is not
// served by Maven Central): starts a "ClassName{name=value, ...}" string for an object.
package com.google.android.gms.internal.fido;

import com.google.common.base.MoreObjects;

public final class zzan {
    private zzan() {}

    public static zzam zza(Object self) {
        return new zzam(MoreObjects.toStringHelper(self));
    }
}
