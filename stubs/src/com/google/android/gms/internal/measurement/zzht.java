// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

/**
 * Builder of an upload batch (zzhv).
 */
public class zzht extends zzlz {
    public zzht() {
        super(new zzhv());
    }

    public int zza() {
        return list(1).size();
    }

    public void zzc(zzhw bundle) {
        add(1, bundle);
    }

    public void zze(int index, zzhw bundle) {
        setAt(1, index, bundle);
    }

    public void zzb(Iterable<?> bundles) {
        addAll(1, bundles);
    }

    public void zzd() {
        clear(1);
    }

    public String zzi() {
        return message.s(2);
    }

    public void zzf(String joinId) {
        put(2, joinId);
    }

    public void zzg(String appInstanceId) {
        put(3, appInstanceId);
    }
}
