// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

/**
 * One user property: its name (1), time set (2) and a text (3), whole number (4) or decimal (5)
 * value.
 */
public class zzio extends zzmd {
    public static zzin zze() {
        return new zzin();
    }

    @Override
    protected zzlz newBuilder() {
        return new zzin();
    }

    public String zzg() {
        return s(1);
    }

    public boolean zzu() {
        return has(2);
    }

    public long zzd() {
        return l(2);
    }

    public boolean zzv() {
        return has(3);
    }

    public String zzh() {
        return s(3);
    }

    public boolean zzt() {
        return has(4);
    }

    public long zzc() {
        return l(4);
    }

    public boolean zzr() {
        return has(5);
    }

    public double zza() {
        return d(5);
    }
}
