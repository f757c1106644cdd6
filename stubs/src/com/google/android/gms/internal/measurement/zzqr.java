package com.google.android.gms.internal.measurement;

/**
 * Stand-in for one group of the engine's remotely served settings. With no settings server,
 * each accessor answers its built-in default: off for switches, zero for numbers.
 */
public class zzqr {
    zzqr() {
    }

    public static boolean zzb() {
        return false;
    }

    public static boolean zzc() {
        return false;
    }

    public static boolean zzd() {
        return false;
    }

    public static boolean zze() {
        return false;
    }

    public static boolean zzf() {
        return false;
    }

    public static boolean zzg() {
        return false;
    }

    public static boolean zzh() {
        return false;
    }

    public static boolean zzi() {
        return false;
    }

    public static boolean zzj() {
        return false;
    }
}
