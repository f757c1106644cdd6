// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

/**
 * The server-side tagging settings of an app's config: the client upload address (1), the service
 * upload address (2), the server info header value (3) and the sampled percentage (4). Read from
 * the served config; never set here.
 */
public class zzgm extends zzmd {
    public String zze() {
        return s(1);
    }

    public String zzf() {
        return s(2);
    }

    public String zzd() {
        return s(3);
    }

    public int zza() {
        return i(4);
    }
}
