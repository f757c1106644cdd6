// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * One event param: its name (1) and a text (2), whole number (3) or decimal (4) value, or a list
 * of item params (5).
 */
public class zzhq extends zzmd {
    public static zzhp zze() {
        return new zzhp();
    }

    @Override
    protected zzlz newBuilder() {
        return new zzhp();
    }

    public String zzg() {
        return s(1);
    }

    public boolean zzy() {
        return has(2);
    }

    public String zzh() {
        return s(2);
    }

    public boolean zzw() {
        return has(3);
    }

    public long zzd() {
        return l(3);
    }

    public boolean zzu() {
        return has(4);
    }

    public double zza() {
        return d(4);
    }

    public List<zzhq> zzi() {
        return list(5);
    }
}
