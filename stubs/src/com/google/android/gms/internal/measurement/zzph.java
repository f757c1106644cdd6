package com.google.android.gms.internal.measurement;

/**
 * Stand-in for one group of the engine's remotely served settings. With no settings server,
 * its accessors are zzqr's, which answer their built-in defaults.
 */
public final class zzph extends zzqr {
    private zzph() {
    }
}
