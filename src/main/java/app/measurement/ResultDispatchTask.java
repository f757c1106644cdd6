/*
 * Runnable that performs one of two jobs, chosen by which constructor built it and recorded in
 * caseId. In case 0 it formats a log message from an AppLogger and keeps a random sample of these
 * messages in shared preferences, using counters held by the session's HealthMonitor. In case 1 it
 * passes a request's outcome to a RequestCallback. The same fields carry different types per case:
 * extra is the AppLogger in case 0 but a map in case 1.
 */
package app.measurement;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;

import java.io.IOException;
import java.util.Map;

import appupdate.util.FragmentUtils;
import app.health.HealthMonitor;
import com.google.android.gms.common.util.ProcessUtils;

public final class ResultDispatchTask implements Runnable {
    /**
     * Selects the branch in run: 0 is set by the logger constructor and 1 by the request
     * constructor.
     */
    public final int caseId;
    public final Object owner;
    public final int code;
    public final Object payload;
    public final Object data;
    public final String name;
    public final Object extra;

    /**
     * Case 0 constructor. Here code indexes the character table in run, so it must lie in 0..8 or
     * charAt throws; owner, payload and data become the message arguments.
     */
    public ResultDispatchTask(AppLogger appLogger, int i, String str, Object obj, Object obj2, Object obj3) {
        caseId = 0;
        this.code = i;
        this.name = str;
        this.owner = obj;
        this.payload = obj2;
        this.data = obj3;
        this.extra = appLogger;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                AppLogger appLogger = (AppLogger) extra;
                PrefsSession prefsSession = ((MeasurementContext) appLogger.context).prefs;
                // Without an initialized persisted config nothing is stored, and the else branch
                // only writes an error-priority line to Logcat.
                MeasurementContext.ensureInitialized(prefsSession);
                if (prefsSession.initialized) {
                    // A flag of 0 means not yet computed; it is then set to 'C' in the main
                    // process or 'c' otherwise and reused on later runs.
                    if (appLogger.flag == 0) {
                        ProcessChecker processChecker = ((MeasurementContext) appLogger.context).processChecker;
                        // Lazily determines whether this runs in the app's main process
                        if (processChecker.isMainProcess == null) {
                            // Checked again under the lock so that concurrent tasks compute the
                            // process answer only once.
                            synchronized (processChecker) {
                                if (processChecker.isMainProcess == null) {
                                    MeasurementContext runtime = (MeasurementContext) processChecker.runtime;
                                    ApplicationInfo applicationInfo = runtime.context.getApplicationInfo();
                                    String myProcessName = ProcessUtils.getMyProcessName();
                                    if (applicationInfo != null) {
                                        String processName = applicationInfo.processName;
                                        processChecker.isMainProcess = processName != null && processName.equals(myProcessName);
                                    }
                                    // A null ApplicationInfo leaves the answer unset, so it falls
                                    // back to TRUE and records a warning.
                                    if (processChecker.isMainProcess == null) {
                                        processChecker.isMainProcess = Boolean.TRUE;
                                        AppLogger logger = runtime.logger;
                                        MeasurementContext.ensureInitialized(logger);
                                        logger.warnLogger.log("My process not in the list of running processes");
                                    }
                                }
                            }
                        }
                        if (processChecker.isMainProcess) {
                            appLogger.flag = 'C';
                        } else {
                            appLogger.flag = 'c';
                        }
                    }
                    // A negative lastTime resets the process checker and is replaced with a fixed
                    // value before it goes into the prefix.
                    if (appLogger.lastTime < 0) {
                        ((MeasurementContext) appLogger.context).processChecker.reset();
                        appLogger.lastTime = 119002;
                    }
                    char charAt = "01VDIWEA?".charAt(code);
                    char b = appLogger.flag;
                    long j = appLogger.lastTime;
                    String formatMessage = AppLogger.formatMessage(true, this.name, this.owner, this.payload, this.data);
                    // The prefix is "2", then the table character for code, then the flag, then
                    // lastTime, and it is joined to the formatted message with ":".
                    String obj = FragmentUtils.concat(new StringBuilder("2").append(charAt).append(b).append(j), ":", formatMessage);
                    // Truncating to 1024 characters keeps each stored entry bounded.
                    if (obj.length() > 1024) {
                        obj = obj.substring(0, 1024);
                    }
                    HealthMonitor prefsCounter = prefsSession.healthMonitor;
                    // With no health monitor the formatted message is dropped.
                    if (prefsCounter != null) {
                        PrefsSession prefsSession2 = (PrefsSession) prefsCounter.owner;
                        prefsSession2.load();
                        // A zero start value means the counters were never set up, so initialize
                        // runs before they are read.
                        if (((PrefsSession) prefsCounter.owner).getPreferences().getLong((String) prefsCounter.startKey, 0) == 0) {
                            prefsCounter.initialize();
                        }
                        if (obj == null) {
                            obj = "";
                        }
                        long j2 = prefsSession2.getPreferences().getLong((String) prefsCounter.countKey, 0);
                        String str = (String) prefsCounter.valueKey;
                        // The first message after initialization is always stored, and the count
                        // becomes 1.
                        if (j2 <= 0) {
                            SharedPreferences.Editor edit = prefsSession2.getPreferences().edit();
                            edit.putString(str, obj);
                            edit.putLong((String) prefsCounter.countKey, 1);
                            edit.apply();
                            return;
                        }
                        // Replaces the stored message so that each one is kept with equal probability
                        RandomSource randomSource = ((MeasurementContext) prefsSession2.context).randomSource;
                        MeasurementContext.ensureInitialized(randomSource);
                        // Masking gives a non-negative draw, and the threshold
                        // Long.MAX_VALUE/(n+1) makes replacement chance about 1/(n+1); with 3
                        // messages already seen, the fourth replaces the stored one about a
                        // quarter of the time.
                        long nextLong = randomSource.getRandom().nextLong() & Long.MAX_VALUE;
                        long j3 = j2 + 1;
                        long j4 = Long.MAX_VALUE / j3;
                        SharedPreferences.Editor edit2 = prefsSession2.getPreferences().edit();
                        if (nextLong < j4) {
                            edit2.putString(str, obj);
                        }
                        // The count advances whether or not the message was replaced.
                        edit2.putLong((String) prefsCounter.countKey, j3);
                        edit2.apply();
                        return;
                    }
                    return;
                }
                Log.println(6, appLogger.getTag(), "Persisted config not initialized. Not logging error/warn");
                return;
            // Case 1 forwards name, code, exception, bytes and map unchanged to the callback.
            default:
                ((RequestCallback) this.owner).onRequestComplete(this.name, this.code, (IOException) this.payload, (byte[]) this.data, (Map) this.extra);
                return;
        }
    }

    /**
     * Case 1 constructor. The callback must be non-null; the other arguments are stored as given.
     */
    public ResultDispatchTask(String str, RequestCallback requestCallback, int i, IOException iOException, byte[] bArr, Map map) {
        this.caseId = 1;
        Preconditions.checkNotNull(requestCallback);
        this.owner = requestCallback;
        this.code = i;
        this.payload = iOException;
        this.data = bArr;
        this.name = str;
        this.extra = map;
    }
}
