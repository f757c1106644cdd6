// Stand-in for the FIDO library's internal toString helper (play-services-fido is not served by
// Maven Central): adds named values and prints them.
package com.google.android.gms.internal.fido;

import com.google.common.base.MoreObjects;

public final class zzam {
    private final MoreObjects.ToStringHelper helper;

    zzam(MoreObjects.ToStringHelper helper) {
        this.helper = helper;
    }

    public final zzam zza(String name, int value) {
        helper.add(name, value);
        return this;
    }

    public final zzam zzb(String name, Object value) {
        helper.add(name, value);
        return this;
    }

    @Override
    public final String toString() {
        return helper.toString();
    }
}
