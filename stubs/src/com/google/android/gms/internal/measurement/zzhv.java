// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * One upload batch: its bundles (1), join id (2) and app instance id (3).
 */
public class zzhv extends zzmd {
    public static zzht zzb() {
        return new zzht();
    }

    public static zzht zzc(zzhv batch) {
        return (zzht) batch.zzch();
    }

    @Override
    protected zzlz newBuilder() {
        return new zzht();
    }

    public List<zzhx> zzh() {
        return list(1);
    }

    public int zza() {
        return list(1).size();
    }

    public zzhx zze(int index) {
        return (zzhx) list(1).get(index);
    }

    public String zzf() {
        return s(2);
    }
}
