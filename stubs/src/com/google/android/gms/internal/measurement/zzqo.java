package com.google.android.gms.internal.measurement;

/**
 * Stand-in for one group of the engine's remotely served settings. With no settings server,
 * each accessor answers its built-in default: off for switches, zero for numbers.
 */
public final class zzqo {
    private zzqo() {
    }

    public static boolean zza() {
        return false;
    }

    public static boolean zzb() {
        return false;
    }

    public static long zzc() {
        return 0L;
    }

    public static boolean zzd() {
        return false;
    }

    public static boolean zzf() {
        return false;
    }

    public static boolean zzg() {
        return false;
    }
}
