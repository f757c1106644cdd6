// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

/**
 * A number filter: the comparison type (1), the compared value (2) and the range's bounds (3, 4).
 */
public class zzfp extends zzmd {
    public boolean zzg() {
        return has(1);
    }

    public int zzm() {
        return i(1);
    }

    public boolean zzh() {
        return has(2);
    }

    public String zzc() {
        return s(2);
    }

    public boolean zzk() {
        return has(3);
    }

    public String zze() {
        return s(3);
    }

    public boolean zzj() {
        return has(4);
    }

    public String zzd() {
        return s(4);
    }
}
