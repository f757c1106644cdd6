// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

/**
 * One audience's result: its index (1), whether it is set (2), the stored results (3) and the
 * new results (4).
 */
public class zzhi extends zzmd {
    public static zzhh zzb() {
        return new zzhh();
    }

    @Override
    protected zzlz newBuilder() {
        return new zzhh();
    }
}
