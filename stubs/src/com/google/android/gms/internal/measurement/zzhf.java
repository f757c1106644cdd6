// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

/**
 * Builder of the consent signal bits (zzhg).
 */
public class zzhf extends zzlz {
    public zzhf() {
        super(new zzhg());
    }

    public void zzc(boolean value) {
        put(1, value);
    }

    public void zze(boolean value) {
        put(2, value);
    }

    public void zzf(boolean value) {
        put(3, value);
    }

    public void zzg(boolean value) {
        put(4, value);
    }

    public void zzb(boolean value) {
        put(5, value);
    }

    public void zza(boolean value) {
        put(6, value);
    }

    public void zzd(boolean value) {
        put(7, value);
    }
}
