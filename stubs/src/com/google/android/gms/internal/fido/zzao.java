// Stand-in for the FIDO library's internal equality helper (play-services-fido is not served by
// Maven Central): null-safe equals.
package com.google.android.gms.internal.fido;

public final class zzao {
    private zzao() {}

    public static boolean zza(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
