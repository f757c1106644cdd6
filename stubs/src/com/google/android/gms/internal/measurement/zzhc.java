// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

/**
 * The app's ad campaign info: gclid, gbraid, gad_source and click time of the latest click (1-4)
 * and of the latest referrer API v2 click (5-8).
 */
public class zzhc extends zzmd {
    public static zzhb zzc() {
        return new zzhb();
    }

    /** The empty campaign info. */
    public static zzhc zze() {
        return new zzhc();
    }

    @Override
    protected zzlz newBuilder() {
        return new zzhb();
    }
}
