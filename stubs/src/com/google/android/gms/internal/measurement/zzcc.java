// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

import android.content.Context;

/**
 * File access modes used for the engine's storage.
 */
public final class zzcc {
    /** Private to this app. */
    public static final int zzb = Context.MODE_PRIVATE;

    private zzcc() {
    }
}
