package com.google.android.gms.internal.measurement;

/**
 * The server-side tagging settings of an app's config: the upload address (1), two switches (2, 3)
 * and the sampled percentage (4). Read from the served config; never set here.
 */
public class zzgm extends zzmd {
    public String zze() {
        return s(1);
    }

    public boolean zzf() {
        return z(2);
    }

    public boolean zzd() {
        return z(3);
    }

    public int zza() {
        return i(4);
    }
}
