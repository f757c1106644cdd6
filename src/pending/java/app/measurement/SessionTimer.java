package app.measurement;

import android.os.SystemClock;

import time.Clock2;

public final class SessionTimer {
    public final String sessionName;
    public final long startTime;

    public SessionTimer(final BatchUploader measurement, final String s) {
        this.sessionName = s;
        ((Clock2)measurement.getAppServices()).getClass();
        // Elapsed realtime is monotonic, so wall-clock changes do not shift the start.
        this.startTime = SystemClock.elapsedRealtime();
    }
}
