// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

/**
 * Builder of an audience's filter results (zzic).
 */
public class zzib extends zzlz {
    public zzib() {
        super(new zzic());
    }

    public void zzb(Iterable<Long> words) {
        addAll(1, words);
    }

    public void zzd(Iterable<Long> words) {
        addAll(2, words);
    }

    public void zza(Iterable<?> timestamps) {
        addAll(3, timestamps);
    }

    public void zzc(Iterable<?> lists) {
        addAll(4, lists);
    }
}
