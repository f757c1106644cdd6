// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

/**
 * Hook run before the engine opens its storage file. The app sets no file policy, so there is
 * nothing to apply.
 */
public final class zzbx {
    private zzbx() {
    }

    public static void zza() {
    }
}
