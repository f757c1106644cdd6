// Stand-in for the FIDO library's internal API client key (play-services-fido is not served by
// Maven Central): FidoConstants creates one at class load and discards it.
package com.google.android.gms.internal.fido;

public final class zzaa {
    public zzaa() {}
}
