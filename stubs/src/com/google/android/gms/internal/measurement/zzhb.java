// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

/**
 * Builder of the ad campaign info (zzhc).
 */
public class zzhb extends zzlz {
    public zzhb() {
        super(new zzhc());
    }

    public void zzk(String gclid) {
        put(1, gclid);
    }

    public void zze() {
        clear(1);
    }

    public void zzj(String gbraid) {
        put(2, gbraid);
    }

    public void zzd() {
        clear(2);
    }

    public void zzi(String gadSource) {
        put(3, gadSource);
    }

    public void zzc() {
        clear(3);
    }

    public long zza() {
        return message.l(4);
    }

    public void zzl(long clickTime) {
        put(4, clickTime);
    }

    public void zzp(String gclid) {
        put(5, gclid);
    }

    public void zzh() {
        clear(5);
    }

    public void zzo(String gbraid) {
        put(6, gbraid);
    }

    public void zzg() {
        clear(6);
    }

    public void zzn(String gadSource) {
        put(7, gadSource);
    }

    public void zzf() {
        clear(7);
    }

    public long zzb() {
        return message.l(8);
    }

    public void zzm(long clickTime) {
        put(8, clickTime);
    }
}
