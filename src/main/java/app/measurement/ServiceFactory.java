/*
 * ValueSupplier that picks one static getter by a fixed index and returns that getter's value on
 * each create call. The value is fetched again on every call, with no caching in this class.
 * Indexes 0 to 28 each have their own case, and any other int, negative ones included, takes the
 * default branch. Most branches read ConfigFlags.flags before calling their getter; the rest call
 * the getter directly.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzov;
import com.google.android.gms.internal.measurement.zzoy;
import com.google.android.gms.internal.measurement.zzpb;
import com.google.android.gms.internal.measurement.zzph;
import com.google.android.gms.internal.measurement.zzpw;
import com.google.android.gms.internal.measurement.zzqc;
import com.google.android.gms.internal.measurement.zzqi;
import com.google.android.gms.internal.measurement.zzqo;
import com.google.android.gms.internal.measurement.zzqr;
import com.google.android.gms.internal.measurement.zzra;
import com.google.android.gms.internal.measurement.zzrg;
import com.google.android.gms.internal.measurement.zzrj;

import java.util.List;

public final class ServiceFactory implements ValueSupplier {

    /**
     * Set at construction and final, so one instance always resolves to the same branch. For
     * example, index 5 always calls zzqr.zzj().
     */
    public final int index;

    public ServiceFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object create() {
        // Reading ConfigFlags.flags makes sure that class is initialised before the value is read
        switch (this.index) {
            case 0:
                List list = ConfigFlags.flags;
                return zzoy.zzc();
            case 1:
                List list2 = ConfigFlags.flags;
                return zzrj.zzd();
            case 2:
                List list3 = ConfigFlags.flags;
                return zzrj.zzf();
            case 3:
                List list4 = ConfigFlags.flags;
                return zzrj.zzc();
            case 4:
                // Cases 4, 7 to 11 and 23 skip the ConfigFlags.flags read, so creating values
                // through these indexes alone does not force ConfigFlags to initialise from here.
                return zzqi.zzb();
            case 5:
                List list5 = ConfigFlags.flags;
                return zzqr.zzj();
            case 6:
                List list6 = ConfigFlags.flags;
                return zzqr.zzf();
            case 7:
                return zzra.zzc();
            case 8:
                return zzph.zzd();
            case 9:
                return zzpw.zzb();
            case 10:
                return zzov.zzb();
            case 11:
                return zzqc.zzb();
            case 12:
                List list7 = ConfigFlags.flags;
                return zzqr.zzi();
            case 13:
                List list8 = ConfigFlags.flags;
                return zzpb.zzar();
            case 14:
                List list9 = ConfigFlags.flags;
                return zzpb.zzam();
            case 15:
                List list10 = ConfigFlags.flags;
                return zzpb.zzI();
            case 16:
                List list11 = ConfigFlags.flags;
                return zzpb.zzB();
            case 17:
                List list12 = ConfigFlags.flags;
                // The (int) cast narrows the getter's numeric result, so this branch returns a
                // boxed Integer whatever numeric type the getter itself returns.
                return (int) zzpb.zzC();
            case 18:
                List list13 = ConfigFlags.flags;
                return zzpb.zzE();
            case 19:
                List list14 = ConfigFlags.flags;
                return zzpb.zzae();
            case 20:
                List list15 = ConfigFlags.flags;
                return zzpb.zzv();
            case 21:
                List list16 = ConfigFlags.flags;
                return zzpb.zzr();
            case 22:
                List list17 = ConfigFlags.flags;
                return zzpb.zzQ();
            case 23:
                return zzrg.zzb();
            case 24:
                List list18 = ConfigFlags.flags;
                return zzpb.zzg();
            case 25:
                List list19 = ConfigFlags.flags;
                return zzpb.zzx();
            case 26:
                List list20 = ConfigFlags.flags;
                return zzqo.zzf();
            case 27:
                List list21 = ConfigFlags.flags;
                return zzqo.zzd();
            case 28:
                List list22 = ConfigFlags.flags;
                return zzqo.zza();
            default:
                List list23 = ConfigFlags.flags;
                // The default branch also narrows to int. An index of 29, -1 or any other unlisted
                // value lands here and returns zzpb.zzj() as an Integer.
                return (int) zzpb.zzj();
        }
    }
}
