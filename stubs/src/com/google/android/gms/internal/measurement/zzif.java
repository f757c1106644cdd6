// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

/**
 * Builder of the sGTM upload status (zzim).
 */
public class zzif extends zzlz {
    public zzif() {
        super(new zzim());
    }

    public void zza(zzih eligibility) {
        put(1, eligibility.name());
    }

    public void zzb(int code) {
        put(2, code);
    }

    public void zzc(int code) {
        put(3, code);
    }
}
