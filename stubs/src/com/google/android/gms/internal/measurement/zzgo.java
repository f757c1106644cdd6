// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

/**
 * An app's measurement config as served: the number of rule programs (1), the config version (2)
 * and the server-side tagging settings (3). Read from the served config; never set here.
 */
public class zzgo extends zzmd {
    public int zza() {
        return i(1);
    }

    public boolean zzw() {
        return has(2);
    }

    public long zzc() {
        return l(2);
    }

    public boolean zzv() {
        return has(3);
    }

    public zzgm zzi() {
        return m(3, new zzgm());
    }
}
