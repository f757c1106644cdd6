// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler bound to the given looper.
 */
public class zzcr extends Handler {
    public zzcr(Looper looper) {
        super(looper);
    }
}
