// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

/**
 * Builder of a user property (zzio).
 */
public class zzin extends zzlz {
    public zzin() {
        super(new zzio());
    }

    public void zzf(String name) {
        put(1, name);
    }

    public void zzg(long timestamp) {
        put(2, timestamp);
    }

    public void zzh(String value) {
        put(3, value);
    }

    public void zze(long value) {
        put(4, value);
    }

    public void zzd(double value) {
        put(5, value);
    }
}
