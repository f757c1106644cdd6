/*
 * Maps a slot number to a second set of flag values, calling one measurement library getter per
 * slot each time create runs. Slots 0 through 28 have their own getters, and every other number,
 * negative or too large, takes the default branch. Results from some getters are cast to int and
 * boxed, while the others pass through unchanged. Most branches read Flags.flagValues first, which
 * forces the Flags class to be initialized before the getter is called.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzov;
import com.google.android.gms.internal.measurement.zzpb;
import com.google.android.gms.internal.measurement.zzpz;
import com.google.android.gms.internal.measurement.zzqo;
import com.google.android.gms.internal.measurement.zzqr;
import com.google.android.gms.internal.measurement.zzqu;
import com.google.android.gms.internal.measurement.zzrd;
import com.google.android.gms.internal.measurement.zzrj;
import com.google.android.gms.internal.measurement.zzrm;

import java.util.List;

public final class OtherFlagValueSupplier implements ValueSupplier {

    /**
     * Fixed when the supplier is built; the same instance keeps returning the value for this one
     * slot.
     */
    public final int index;

    public OtherFlagValueSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object create() {
        // Index 5 returns Integer.valueOf((int) zzpb.zzW()), and an index such as 30 or -2 goes to
        // the default branch and returns zzpb.zzc() cast to int.
        switch (this.index) {
            case 0: { List list = Flags.flagValues; return zzrd.zzc(); }
            case 1: { List list = Flags.flagValues; return Integer.valueOf((int) zzpb.zzS()); }
            case 2: { List list = Flags.flagValues; return zzrj.zzg(); }
            case 3: { List list = Flags.flagValues; return zzrj.zzb(); }
            case 4: { List list = Flags.flagValues; return zzqr.zzh(); }
            case 5: { List list = Flags.flagValues; return Integer.valueOf((int) zzpb.zzW()); }
            case 6: { List list = Flags.flagValues; return zzqu.zzb(); }
            case 7: { List list = Flags.flagValues; return zzrm.zzb(); }
            case 8: { List list = Flags.flagValues; return zzpb.zza(); }
            // Cases 9 and 10 return straight from their getters and skip the Flags.flagValues
            // read.
            case 9: return zzpz.zzb();
            case 10: return zzov.zzc();
            case 11: { List list = Flags.flagValues; return Integer.valueOf((int) zzpb.zzY()); }
            case 12: { List list = Flags.flagValues; return Integer.valueOf((int) zzpb.zzaa()); }
            case 13: { List list = Flags.flagValues; return zzpb.zzaj(); }
            case 14: { List list = Flags.flagValues; return zzpb.zzb(); }
            case 15: { List list = Flags.flagValues; return zzpb.zzz(); }
            case 16: { List list = Flags.flagValues; return Integer.valueOf((int) zzpb.zzA()); }
            case 17: { List list = Flags.flagValues; return zzpb.zzG(); }
            case 18: { List list = Flags.flagValues; return zzpb.zzt(); }
            case 19: { List list = Flags.flagValues; return zzqr.zzg(); }
            case 20: { List list = Flags.flagValues; return zzpb.zze(); }
            case 21: { List list = Flags.flagValues; return zzpb.zzJ(); }
            case 22: { List list = Flags.flagValues; return zzpb.zzd(); }
            case 23: { List list = Flags.flagValues; return Integer.valueOf((int) zzpb.zzac()); }
            case 24: { List list = Flags.flagValues; return Integer.valueOf((int) zzpb.zzh()); }
            case 25: { List list = Flags.flagValues; return zzpb.zzy(); }
            case 26: { List list = Flags.flagValues; return zzpb.zzah(); }
            case 27: { List list = Flags.flagValues; return zzqo.zzb(); }
            case 28: { List list = Flags.flagValues; return Integer.valueOf((int) zzpb.zzl()); }
            // Any index outside 0 to 28 ends here, so a wrong index silently yields this value
            // rather than failing.
            default: { List list = Flags.flagValues; return Integer.valueOf((int) zzpb.zzc()); }
        }
    }
}
