package app.parcel;

import com.google.android.gms.internal.location.zzbb;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzcr;
import com.google.android.gms.internal.location.zzcz;

public abstract class LocationConstants2 {
  public static final int defaultValue;

  static {
    // Always 0.
    defaultValue = 0;
    // Touches the location API and its client implementations during class initialization.
    com.google.android.gms.common.api.Api api = zzbi.zzb;
    // These instances are created only for the side effects of their construction and are then
    // discarded.
    new zzbb();
    new zzcr();
    new zzcz();
  }
}
