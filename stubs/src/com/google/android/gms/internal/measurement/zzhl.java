// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * Builder of an event (zzhm).
 */
public class zzhl extends zzlz {
    public zzhl() {
        super(new zzhm());
    }

    public String zzo() {
        return message.s(1);
    }

    public void zzi(String name) {
        put(1, name);
    }

    public List<zzhq> zzp() {
        return list(2);
    }

    public int zza() {
        return list(2).size();
    }

    public zzhq zzn(int index) {
        return (zzhq) list(2).get(index);
    }

    public void zze(zzhp param) {
        add(2, param);
    }

    public void zzf(zzhq param) {
        add(2, param);
    }

    public void zzj(int index, zzhp param) {
        setAt(2, index, param);
    }

    public void zzk(int index, zzhq param) {
        setAt(2, index, param);
    }

    public void zzh(int index) {
        removeAt(2, index);
    }

    public void zzg() {
        clear(2);
    }

    public long zzc() {
        return message.l(3);
    }

    public void zzm(long timestamp) {
        put(3, timestamp);
    }

    public long zzb() {
        return message.l(4);
    }

    public void zzl(long previousTimestamp) {
        put(4, previousTimestamp);
    }
}
