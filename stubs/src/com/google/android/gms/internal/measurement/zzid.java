// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

/**
 * Builder of a filter's list of times (zzie).
 */
public class zzid extends zzlz {
    public zzid() {
        super(new zzie());
    }

    public void zzb(int index) {
        put(1, index);
    }

    public void zza(Iterable<?> times) {
        addAll(2, times);
    }
}
