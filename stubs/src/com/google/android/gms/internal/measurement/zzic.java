// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

/**
 * The filter results of one audience: matched filters (1) and evaluated filters (2) as bit
 * words, the filters' timestamps (3) and the per-filter lists of times (4).
 */
public class zzic extends zzmd {
    public static zzib zze() {
        return new zzib();
    }

    @Override
    protected zzlz newBuilder() {
        return new zzib();
    }
}
