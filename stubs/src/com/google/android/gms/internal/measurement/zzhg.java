// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

/**
 * The consent signal bits sent with a bundle, one flag per bit (1-7).
 */
public class zzhg extends zzmd {
    public static zzhf zza() {
        return new zzhf();
    }

    @Override
    protected zzlz newBuilder() {
        return new zzhf();
    }
}
