// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

/**
 * The sGTM upload status sent with a bundle: the upload eligibility (1) and two status codes
 * (2, 3).
 */
public class zzim extends zzmd {
    public static zzif zza() {
        return new zzif();
    }

    @Override
    protected zzlz newBuilder() {
        return new zzif();
    }
}
