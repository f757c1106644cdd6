/*
 * Carries one deferred measurement action as a Runnable: the owner, three untyped payload slots
 * and a timestamp are stored at construction and cast in run() according to kind. Kind 0 updates
 * the uploader's current app id and session, kind 1 forwards a value to an EventLogger, and every
 * other kind logs a screen view through a ChannelState.
 */
package app.measurement;

import android.os.Bundle;

public final class ActionRunnable implements Runnable {
    // Selects which action run() performs.
    public final int kind;
    /**
     * Meaning depends on kind: a nullable String for 0, a String for 1, and the Bundle of screen
     * parameters otherwise; data and extra are cast per kind in the same way, so a wrong type for
     * the kind throws ClassCastException in run().
     */
    public final Object name;
    public final Object data;
    public final Object extra;
    public final long timestamp;
    public final Object owner;

    public ActionRunnable(Object owner, Object name, Object data, Object extra, long timestamp, int kind) {
        this.kind = kind;
        this.name = name;
        this.data = data;
        this.extra = extra;
        this.timestamp = timestamp;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                String str = (String) data;
                AppService appService = (AppService) owner;
                String str2 = (String) name;
                // A null name means no new session: the current id is set and the session cleared
                // only when no id is set yet or it already equals data, so with current id "a" and
                // data "b" nothing changes.
                if (str2 == null) {
                    BatchUploader batchUploader = appService.uploader;
                    // Asserts that run() is executing on the scheduler's worker thread before any
                    // uploader state is read or written.
                    batchUploader.getScheduler().checkOnWorkerThread();
                    String currentKey = batchUploader.currentAppId;
                    if (currentKey == null || currentKey.equals(str)) {
                        batchUploader.currentAppId = str;
                        batchUploader.appSession = null;
                    }
                } else {
                    UploadRecord uploadRecord = new UploadRecord((String) extra, str2, timestamp);
                    BatchUploader batchUploader = appService.uploader;
                    batchUploader.getScheduler().checkOnWorkerThread();
                    String currentKey = batchUploader.currentAppId;
                    if (currentKey != null) {
                        currentKey.equals(str);
                    }
                    // With a name present, the id and the new session replace whatever id was
                    // current before.
                    batchUploader.currentAppId = str;
                    batchUploader.appSession = uploadRecord;
                }
            }
            case 1 -> {
                Object obj = extra;
                long j = timestamp;
                ((EventLogger) owner).recordValue(j, obj, (String) name, (String) data);
            }
            default -> {
                Bundle bundle = (Bundle) name;
                // Both keys are removed from the caller's Bundle itself, not from a copy, before
                // it is turned into screen_view parameters.
                bundle.remove("screen_name");
                bundle.remove("screen_class");
                ChannelState channelState = (ChannelState) owner;
                ConditionalPropertyCallback propertyCallback = ((MeasurementContext) channelState.context).utils;
                MeasurementContext.ensureInitialized(propertyCallback);
                Bundle params = propertyCallback.buildEventParams("screen_view", bundle, null, false);
                channelState.handleScreenView((UploadRecord) data, (UploadRecord) extra, timestamp, true, params);
            }
        }
    }
}
