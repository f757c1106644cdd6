// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * A string filter: the match type (1), the expression (2), case sensitivity (3) and the list of
 * values (4).
 */
public class zzfv extends zzmd {
    public boolean zzi() {
        return has(1);
    }

    public int zzj() {
        return i(1);
    }

    public boolean zzh() {
        return has(2);
    }

    public String zzd() {
        return s(2);
    }

    public boolean zzf() {
        return z(3);
    }

    public int zza() {
        return list(4).size();
    }

    public List<String> zze() {
        return list(4);
    }
}
