package com.google.android.gms.internal.measurement;

/**
 * Stand-in for one group of the engine's remotely served settings. With no settings server,
 * each accessor answers its built-in default: off for switches, zero for numbers.
 */
public final class zzpt {
    private zzpt() {
    }

    public static boolean zzb() {
        return false;
    }
}
