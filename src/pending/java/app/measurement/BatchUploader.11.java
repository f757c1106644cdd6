package app.measurement;

import android.os.Bundle;
import android.util.Log;
import com.google.android.gms.internal.measurement.zzhp;
import com.google.android.gms.internal.measurement.zzhv;
import app.callbacks.IncludedLayouts;

import j$.util.DesugarCollections;
import java.nio.channels.FileLock;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

// Part of a larger class. This part handles uploading queued batches
// and checking the length of event parameters. Members used here but declared in the other parts:
//   public static final void requireInitialized(InitializableComponent component)
//   public final AppLogger getEventStore()
//   public final TaskScheduler getConfigStore()
//   public final ConditionalPropertyCallback getRandomSource()
//   public final MeasurementConfig getFlags()
//   public final void checkInitialized()
//   public final void stopUploadServices()
//   public final void scheduleUpload()
public final class BatchUploader implements ComponentProvider {
    public final MeasurementContext measurementContext;
    public final ServiceContext codec;
    public final ServiceContext networkClient;
    public FileLock fileLock;
    public boolean isInitialized;
    public final HashMap appSettings2;
    public long lastUploadTime;
    public EventDatabase database;
    public boolean uploadInProgress;
    public boolean configFetching;

    /**
     * Runs on the worker thread only. Each call uploads at most one queued batch for appId.
     */
    public final void uploadData(String appId) {
        getConfigStore().checkOnWorkerThread();
        checkInitialized();
        // The finally block always clears this flag and calls stopUploadServices, including on
        // every early return.
        uploadInProgress = true;
        try {
            MeasurementContext measurementContext = this.measurementContext;
            measurementContext.getClass();
            Boolean clientUploadEnabled = measurementContext.getServiceState().useService;
            // A null value means the service-or-client choice is not yet made, so nothing is
            // uploaded and nothing is rescheduled.
            if (clientUploadEnabled == null) {
                getEventStore().warnLogger.logMessage("Upload data called on the client side before use of service was decided");
                return;
            }
            if (clientUploadEnabled.booleanValue()) {
                getEventStore().errorLogger.logMessage("Upload called in the client side when service should be used");
                return;
            }
            // A positive lastUploadTime defers the work to scheduleUpload instead of uploading
            // now.
            if (this.lastUploadTime > 0) {
                scheduleUpload();
                return;
            }
            ServiceContext networkClient = this.networkClient;
            requireInitialized(networkClient);
            if (!networkClient.isNetworkConnected()) {
                getEventStore().verboseLogger.logMessage("Network not connected, ignoring upload request");
                scheduleUpload();
                return;
            }
            EventDatabase eventDatabase = this.database;
            requireInitialized(eventDatabase);
            if (!eventDatabase.hasQueuedBatches(appId)) {
                getEventStore().verboseLogger.logWithValue(appId, "[sgtm] Upload queue has no batches for appId");
                return;
            }
            EventDatabase eventDatabase2 = this.database;
            requireInitialized(eventDatabase2);
            EventPacket eventPacket = eventDatabase2.getNextQueuedBatch(appId);
            // A missing batch or bundle returns quietly, without rescheduling.
            if (eventPacket == null) {
                return;
            }
            zzhv bundle = eventPacket.bundle;
            if (bundle == null) {
                return;
            }
            getEventStore().verboseLogger.logWithThreeValues("[sgtm] Uploading data from upload queue. appId, type, url", appId, eventPacket.context, eventPacket.name);
            byte[] uncompressedData = bundle.zzcd();
            // Level 2 is VERBOSE, so describeBundle is only built when verbose logging is on for
            // the tag.
            if (Log.isLoggable(getEventStore().getTag(), 2)) {
                ServiceContext serviceContext = this.codec;
                requireInitialized(serviceContext);
                String string = serviceContext.describeBundle(bundle);
                getEventStore().verboseLogger.logWithThreeValues("[sgtm] Uploading data from upload queue. appId, uncompressed size, data", appId, Integer.valueOf(uncompressedData.length), string);
            }
            this.isInitialized = true;
            ServiceContext networkClient2 = this.networkClient;
            requireInitialized(networkClient2);
            Mention mention = eventPacket.context;
            String str = eventPacket.name;
            ConfigSnapshot configSnapshot = new ConfigSnapshot(
                    str,
                    eventPacket.params,
                mention,
                    null);
            IncludedLayouts callbackTask = new IncludedLayouts(
                this,
                appId,
                eventPacket,
                26,
                false);
            // The finally block runs as soon as uploadBatch returns, whether or not callbackTask
            // has run yet.
            networkClient2.uploadBatch(appId, configSnapshot, bundle, callbackTask);
        } finally {
            this.uploadInProgress = false;
            stopUploadServices();
        }
    }

    public final void checkParamLength(String str, zzhp param, Bundle bundle, String appId) {
        List<String> list = DesugarCollections.unmodifiableList(
            Arrays.asList(
                "_o",
                "_sn",
                "_sc",
                "_si"));

        // The flag is clamped to [100, 500], and extended names raise the floor to 256. A flag of
        // 1000 gives 500; a flag of 50 gives 100, or 256 when extended; a flag of 300 gives 300
        // either way.
        int maxAllowed;
        if (!ConditionalPropertyCallback.hasExtendedValueLimit(param.zzl()) && !ConditionalPropertyCallback.hasExtendedValueLimit(str)) {
            MeasurementConfig measurementConfig = getFlags();
            measurementConfig.getClass();
            int intValue = measurementConfig.getInt(appId, Flags.PARAM_VALUE_MAX_LENGTH);
            maxAllowed = Math.max(Math.min(intValue, 500), 100);
            } else {
            MeasurementConfig measurementConfig = getFlags();
            measurementConfig.getClass();
            int intValue = measurementConfig.getInt(appId, Flags.PARAM_VALUE_MAX_LENGTH);
            maxAllowed = Math.max(Math.max(Math.min(intValue, 500), 100), 256);
        }
        long codePointCount = maxAllowed;
        // Length is counted in code points, so a surrogate pair counts as one character.
        long codePointCount2 = param.zzm().codePointCount(0,
            param.zzm().length());
        getRandomSource();
        String rawParamName = param.zzl();
        getFlags();
        // This 40-character form of the name is used only for the warning and the "_ev" error
        // entry.
        String paramName = ConditionalPropertyCallback.truncate(rawParamName, 40, true);
        // Names in the list are never truncated or removed, whatever their length.
        if (codePointCount2 > codePointCount && !list.contains(param.zzl())) {
            // An over-long "_ev" value is cut to the limit with the 256 floor rather than dropped,
            // even for names without the extended limit.
            if ("_ev".equals(param.zzl())) {
                getRandomSource();
                String paramValue = param.zzm();
                MeasurementConfig measurementConfig = getFlags();
                measurementConfig.getClass();
                int intValue2 = measurementConfig.getInt(appId, Flags.PARAM_VALUE_MAX_LENGTH);
                int intValue = Math.max(Math.max(Math.min(intValue2, 500), 100), 256);
                bundle.putString("_ev", ConditionalPropertyCallback.truncate(paramValue, intValue, true));
                return;
            } else {
                AppLogger appLogger = getEventStore();
                appLogger.warnLoggerStrict.logWithTwoValues("Param value is too long; discarded. Name, value length", paramName, Long.valueOf(codePointCount2));
                // A missing "_err" reads as 0, so only the first error is recorded. An existing
                // "_ev" is never overwritten.
                if (bundle.getLong("_err") == 0) {
                    bundle.putLong("_err", 4L);
                    if (bundle.getString("_ev") == null) {
                        bundle.putString("_ev", paramName);
                        bundle.putLong("_el", codePointCount2);
                    }
                }
                    bundle.remove(param.zzl());
            }
        }
    }
}
