// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

/**
 * A filter's list of times: the filter index (1) and the times (2).
 */
public class zzie extends zzmd {
    public static zzid zzd() {
        return new zzid();
    }

    @Override
    protected zzlz newBuilder() {
        return new zzid();
    }
}
