// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * An event filter of an audience: its id (1), event name (2), three session switches (3-5), the
 * event count filter (6) and the param filters (7).
 */
public class zzfj extends zzmd {
    public boolean zzp() {
        return has(1);
    }

    public int zzb() {
        return i(1);
    }

    public String zzg() {
        return s(2);
    }

    public boolean zzk() {
        return z(3);
    }

    public boolean zzm() {
        return z(4);
    }

    public boolean zzn() {
        return z(5);
    }

    public boolean zzo() {
        return has(6);
    }

    public int zza() {
        return list(7).size();
    }

    public zzfp zzf() {
        return m(6, new zzfp());
    }

    public List<zzfl> zzh() {
        return list(7);
    }
}
