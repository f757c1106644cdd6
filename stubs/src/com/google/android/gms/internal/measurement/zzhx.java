// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * One upload bundle: the app's metadata, its events (1) and user properties (2).
 */
public class zzhx extends zzmd {
    public static zzhw zzz() {
        return new zzhw();
    }

    public static zzhw zzA(zzhx bundle) {
        return (zzhw) bundle.zzch();
    }

    @Override
    protected zzlz newBuilder() {
        return new zzhw();
    }

    /** The bundle's user properties. */
    public List<zzio> zzY() {
        return list(2);
    }

    /** The app id. */
    public String zzF() {
        return s(3);
    }

    /** The app version. */
    public String zzL() {
        return s(5);
    }

    /** The bundle's protocol version. */
    public int zza() {
        return i(30);
    }

    /** The GMP app id. */
    public String zzP() {
        return s(9);
    }

    /** The stored consent string. */
    public String zzK() {
        return s(10);
    }

    public boolean zzbu() {
        return z(13);
    }

    /** The Google signal. */
    public String zzN() {
        return s(26);
    }

    /** The app instance id. */
    public String zzJ() {
        return s(27);
    }

    public boolean zzbt() {
        return z(32);
    }

    public boolean zzbK() {
        return has(36);
    }

    /** The time of the bundle's last event. */
    public long zzo() {
        return l(36);
    }

    /** The bundle's index for the app. */
    public int zzd() {
        return i(39);
    }

    public boolean zzbR() {
        return has(43);
    }

    /** The retry count. */
    public int zzg() {
        return i(43);
    }

    /** Whether an sGTM upload status is set. */
    public boolean zzbI() {
        return has(48);
    }

    /** The join id shared with the matching signal bundle. */
    public String zzT() {
        return s(53);
    }
}
