// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * Start-up data handed to the engine: a version, the origin of the call and the consent Bundle.
 */
public class zzdh {
    public long zza;
    public String zze;
    public Bundle zzg;
}
