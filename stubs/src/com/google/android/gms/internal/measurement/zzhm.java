// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * One event: its name (1), params (2), time (3) and the time of the previous one (4).
 */
public class zzhm extends zzmd {
    public static zzhl zze() {
        return new zzhl();
    }

    @Override
    protected zzlz newBuilder() {
        return new zzhl();
    }

    public String zzh() {
        return s(1);
    }

    public List<zzhq> zzi() {
        return list(2);
    }

    public boolean zzu() {
        return has(3);
    }

    public long zzd() {
        return l(3);
    }
}
