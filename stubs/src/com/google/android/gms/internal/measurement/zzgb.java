// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

/**
 * One consent mapping of the served consent config: the consent type (1) and the type it follows
 * (2).
 */
public class zzgb extends zzmd {
    public int zzc() {
        return i(1);
    }

    public int zzb() {
        return i(2);
    }
}
