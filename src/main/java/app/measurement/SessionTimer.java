/*
 * Records a session name together with the elapsed-realtime reading at construction, which counts
 * time since boot and ignores wall-clock changes.
 */
package app.measurement;

import android.os.SystemClock;

import com.google.android.gms.common.util.DefaultClock;

public final class SessionTimer {
    public final String sessionName;
    public final long startTime;

    public SessionTimer(final BatchUploader measurement, final String s) {
        this.sessionName = s;
        ((DefaultClock)measurement.getAppServices()).getClass();
        this.startTime = SystemClock.elapsedRealtime();
    }
}
