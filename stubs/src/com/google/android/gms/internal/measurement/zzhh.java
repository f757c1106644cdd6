// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

/**
 * Builder of an audience's result (zzhi).
 */
public class zzhh extends zzlz {
    public zzhh() {
        super(new zzhi());
    }

    public void zza(int index) {
        put(1, index);
    }

    public void zzc(boolean value) {
        put(2, value);
    }

    public void zzd(zzic stored) {
        put(3, stored);
    }

    public void zzb(zzib results) {
        put(4, results.zzba());
    }
}
