// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

/**
 * Builder of an event param (zzhq).
 */
public class zzhp extends zzlz {
    public zzhp() {
        super(new zzhq());
    }

    public String zzl() {
        return message.s(1);
    }

    public void zzj(String name) {
        put(1, name);
    }

    public String zzm() {
        return message.s(2);
    }

    public void zzk(String value) {
        put(2, value);
    }

    public void zzi(long value) {
        put(3, value);
    }

    public void zzh(double value) {
        put(4, value);
    }

    /** Adds item params (each a zzhq or its builder). */
    public void zzc(Iterable<?> items) {
        addAll(5, items);
    }
}
