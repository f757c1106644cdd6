// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

/**
 * A filter's timestamp: the filter index (1) and the time (2).
 */
public class zzhk extends zzmd {
    public static zzhj zzc() {
        return new zzhj();
    }

    @Override
    protected zzlz newBuilder() {
        return new zzhj();
    }
}
