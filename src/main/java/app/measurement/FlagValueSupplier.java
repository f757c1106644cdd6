/*
 * Turns a fixed slot number into one flag value by calling the measurement library getter mapped
 * to that slot, so a single class can act as the supplier for many flags. Slots 0 through 28 each
 * have their own call, and any other number, negatives included, falls to the default getter. Some
 * results are cast to int and boxed as Integer, while the rest are returned as the getter gives
 * them. Most cases first read Flags.flagValues, which makes sure the Flags class is initialized
 * before the getter runs.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzos;
import com.google.android.gms.internal.measurement.zzpb;
import com.google.android.gms.internal.measurement.zzph;
import com.google.android.gms.internal.measurement.zzpn;
import com.google.android.gms.internal.measurement.zzpt;
import com.google.android.gms.internal.measurement.zzqf;
import com.google.android.gms.internal.measurement.zzqo;
import com.google.android.gms.internal.measurement.zzqr;
import com.google.android.gms.internal.measurement.zzqx;
import com.google.android.gms.internal.measurement.zzrj;

import java.util.List;

public final class FlagValueSupplier implements ValueSupplier {
    /**
     * Set once at construction, so each instance always yields the value for the same slot every
     * time create is called.
     */
    public final int index;

    public FlagValueSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object create() {
        // For example index 6 returns Integer.valueOf((int) zzpb.zzX()), while index 29 or -1
        // lands in the default case and returns zzpb.zzn() cast to int.
        switch (this.index) {
            case 0: { List list = Flags.flagValues; return zzpn.zzd(); }
            case 1: { List list = Flags.flagValues; return zzrj.zzh(); }
            case 2: { List list = Flags.flagValues; return zzrj.zzi(); }
            case 3: { List list = Flags.flagValues; return zzrj.zze(); }
            case 4: { List list = Flags.flagValues; return zzos.zzb(); }
            case 5: { List list = Flags.flagValues; return zzqr.zzc(); }
            case 6: { List list = Flags.flagValues; return Integer.valueOf((int) zzpb.zzX()); }
            case 7: { List list = Flags.flagValues; return zzqr.zze(); }
            case 8: { List list = Flags.flagValues; return zzqx.zzb(); }
            // Cases 9 and 11 call their getters directly, without first reading Flags.flagValues.
            case 9: return zzph.zzb();
            case 10: { List list = Flags.flagValues; return Integer.valueOf((int) zzpb.zzV()); }
            case 11: return zzqf.zzb();
            case 12: { List list = Flags.flagValues; return Integer.valueOf((int) zzpb.zzU()); }
            case 13: { List list = Flags.flagValues; return Integer.valueOf((int) zzpb.zzk()); }
            case 14: { List list = Flags.flagValues; return zzpb.zzal(); }
            case 15: { List list = Flags.flagValues; return zzpb.zzH(); }
            case 16: { List list = Flags.flagValues; return zzqr.zzd(); }
            case 17: { List list = Flags.flagValues; return Integer.valueOf((int) zzpb.zzD()); }
            case 18: { List list = Flags.flagValues; return zzpb.zzF(); }
            case 19: { List list = Flags.flagValues; return zzpb.zzP(); }
            case 20: { List list = Flags.flagValues; return zzpb.zzR(); }
            case 21: { List list = Flags.flagValues; return zzpb.zzs(); }
            case 22: { List list = Flags.flagValues; return zzpb.zzw(); }
            case 23: { List list = Flags.flagValues; return zzpb.zzad(); }
            case 24: { List list = Flags.flagValues; return zzpb.zzZ(); }
            case 25: { List list = Flags.flagValues; return Integer.valueOf((int) zzpb.zzm()); }
            case 26: { List list = Flags.flagValues; return zzqo.zzg(); }
            case 27: { List list = Flags.flagValues; return zzpt.zzb(); }
            case 28: { List list = Flags.flagValues; return Integer.valueOf((int) zzqo.zzc()); }
            // Reached by every index outside 0 to 28, so a wrong index yields this value without
            // any error.
            default: { List list = Flags.flagValues; return Integer.valueOf((int) zzpb.zzn()); }
        }
    }
}
