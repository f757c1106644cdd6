// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

/**
 * One install trigger of the served consent config (1).
 */
public class zzgh extends zzmd {
    public String zzb() {
        return s(1);
    }
}
