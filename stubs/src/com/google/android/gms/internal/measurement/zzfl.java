// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

/**
 * A value filter: the param name (1), whether it is negated (2), and a number filter (3) or a
 * string filter (4).
 */
public class zzfl extends zzmd {
    public String zze() {
        return s(1);
    }

    public boolean zzh() {
        return has(2);
    }

    public boolean zzg() {
        return z(2);
    }

    public boolean zzi() {
        return has(3);
    }

    public boolean zzk() {
        return has(4);
    }

    public zzfp zzc() {
        return m(3, new zzfp());
    }

    public zzfv zzd() {
        return m(4, new zzfv());
    }
}
