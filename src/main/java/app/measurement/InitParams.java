package app.measurement;

import com.google.android.gms.internal.measurement.zzdh;

/**
 * What the engine is started with: the start-up data handed in (null when none) and the
 * version of the engine bundled with the app.
 */
public class InitParams {
    public zzdh initData;
    public long version;
}
