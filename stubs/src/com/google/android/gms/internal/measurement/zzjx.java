// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

import android.net.Uri;

/**
 * Builds the content address of a package's served settings.
 */
public final class zzjx {
    private zzjx() {
    }

    /** content://packageName/settings */
    public static Uri zza(String packageName) {
        return new Uri.Builder().scheme("content").authority(packageName).appendPath("settings").build();
    }
}
