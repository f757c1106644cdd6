// Stand-in for the FIDO library's internal immutable list factory (play-services-fido is not
// served by Maven Central).
package com.google.android.gms.internal.fido;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class zzbc {
    private zzbc() {}

    public static List zzk(Object first, Object second) {
        return ImmutableList.of(first, second);
    }
}
