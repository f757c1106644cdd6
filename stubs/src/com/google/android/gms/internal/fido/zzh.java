// Stand-in for the FIDO library's internal constants holder (play-services-fido is not served by
// Maven Central): two values that PublicKeyCredentialDescriptor pairs once at class load and then
// discards.
package com.google.android.gms.internal.fido;

public final class zzh {
    public static final Object zza = new Object();
    public static final Object zzb = new Object();

    private zzh() {}
}
