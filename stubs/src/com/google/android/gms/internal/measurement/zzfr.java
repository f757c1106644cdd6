// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

/**
 * A user property filter of an audience: its id (1), the value filter (2) and three session
 * switches (3-5).
 */
public class zzfr extends zzmd {
    public boolean zzj() {
        return has(1);
    }

    public int zza() {
        return i(1);
    }

    public boolean zzg() {
        return z(3);
    }

    public boolean zzh() {
        return z(4);
    }

    public boolean zzi() {
        return z(5);
    }

    public zzfl zzb() {
        return m(2, new zzfl());
    }
}
