// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * An app's consent config as served: the consent mappings (1), two switches (2, 3) and the install
 * triggers (4). Read from the served config; never set here.
 */
public class zzgi extends zzmd {
    public List<zzgb> zze() {
        return list(1);
    }

    public boolean zzh() {
        return has(2);
    }

    public boolean zzg() {
        return z(2);
    }

    public List<zzgh> zzc() {
        return list(4);
    }
}
