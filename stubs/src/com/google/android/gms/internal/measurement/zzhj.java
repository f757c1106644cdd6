// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

/**
 * Builder of a filter's timestamp (zzhk).
 */
public class zzhj extends zzlz {
    public zzhj() {
        super(new zzhk());
    }

    public void zzb(int index) {
        put(1, index);
    }

    public void zza(long timestamp) {
        put(2, timestamp);
    }
}
