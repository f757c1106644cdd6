/*
 * Every accessor is static, keeps no state and returns a fixed value: false from each boolean one
 * and 0L from each long one. So any check a caller makes on these switches takes its off branch,
 * and any limit or interval read from them is zero.
 */
package com.google.android.gms.internal.measurement;

/**
 * Stand-in for one group of the engine's remotely served settings. With no settings server,
 * each accessor answers its built-in default: off for switches, zero for numbers.
 */
public class zzpb {
    zzpb() {
    }

    public static long zzA() {
        return 0L;
    }

    public static boolean zzB() {
        return false;
    }

    public static long zzC() {
        return 0L;
    }

    public static long zzD() {
        return 0L;
    }

    public static boolean zzE() {
        return false;
    }

    public static boolean zzF() {
        return false;
    }

    public static boolean zzG() {
        return false;
    }

    public static boolean zzH() {
        return false;
    }

    public static boolean zzI() {
        return false;
    }

    public static boolean zzJ() {
        return false;
    }

    public static long zzL() {
        return 0L;
    }

    public static boolean zzM() {
        return false;
    }

    public static boolean zzN() {
        return false;
    }

    public static boolean zzO() {
        return false;
    }

    public static boolean zzP() {
        return false;
    }

    public static boolean zzQ() {
        return false;
    }

    public static boolean zzR() {
        return false;
    }

    public static long zzS() {
        return 0L;
    }

    public static long zzT() {
        return 0L;
    }

    public static long zzU() {
        return 0L;
    }

    public static long zzV() {
        return 0L;
    }

    public static long zzW() {
        return 0L;
    }

    public static long zzX() {
        return 0L;
    }

    public static long zzY() {
        return 0L;
    }

    public static boolean zzZ() {
        return false;
    }

    public static boolean zza() {
        return false;
    }

    public static long zzaa() {
        return 0L;
    }

    public static long zzab() {
        return 0L;
    }

    public static long zzac() {
        return 0L;
    }

    public static boolean zzad() {
        return false;
    }

    public static boolean zzae() {
        return false;
    }

    public static boolean zzag() {
        return false;
    }

    public static boolean zzah() {
        return false;
    }

    public static boolean zzai() {
        return false;
    }

    public static boolean zzaj() {
        return false;
    }

    public static boolean zzak() {
        return false;
    }

    public static boolean zzal() {
        return false;
    }

    public static boolean zzam() {
        return false;
    }

    public static boolean zzan() {
        return false;
    }

    public static boolean zzaq() {
        return false;
    }

    public static boolean zzar() {
        return false;
    }

    public static boolean zzat() {
        return false;
    }

    public static boolean zzau() {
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

    public static boolean zze() {
        return false;
    }

    public static boolean zzf() {
        return false;
    }

    public static boolean zzg() {
        return false;
    }

    public static long zzh() {
        return 0L;
    }

    public static long zzj() {
        return 0L;
    }

    public static long zzk() {
        return 0L;
    }

    public static long zzl() {
        return 0L;
    }

    public static long zzm() {
        return 0L;
    }

    public static long zzn() {
        return 0L;
    }

    public static long zzp() {
        return 0L;
    }

    public static long zzq() {
        return 0L;
    }

    public static boolean zzr() {
        return false;
    }

    public static boolean zzs() {
        return false;
    }

    public static boolean zzt() {
        return false;
    }

    public static boolean zzv() {
        return false;
    }

    public static boolean zzw() {
        return false;
    }

    public static boolean zzx() {
        return false;
    }

    public static boolean zzy() {
        return false;
    }

    public static boolean zzz() {
        return false;
    }
}
