package app.measurement;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.PersistableBundle;

import com.google.android.gms.internal.measurement.zzih;

/**
 * Schedules the engine's upload job: the job through which the app uploads its batches itself.
 * It is started by the engine's setup code, which looks up the system job scheduler.
 */
public class UploadJobScheduler extends BaseSessionHelper {
    public static final String JOB_SERVICE = "com.google.android.gms.measurement.AppMeasurementJobService";
    public static final String UPLOAD_ACTION = "com.google.android.gms.measurement.SCION_UPLOAD";

    /** The system job scheduler, null when the device offers none. */
    public JobScheduler jobScheduler;

    public UploadJobScheduler(MeasurementContext context) {
        super(context);
    }

    @Override
    public boolean isDeferred() {
        return true;
    }

    /**
     * Whether the app may upload its batches itself: it needs the system job scheduler and its
     * own job service, declared and enabled; without them uploads stay with the service.
     */
    public final zzih getUploadEligibility() {
        requireInitialized();
        if (jobScheduler == null) {
            return zzih.PINNED_TO_SERVICE_UPLOAD;
        }
        try {
            ComponentName service = new ComponentName(context.context, JOB_SERVICE);
            if (!context.context.getPackageManager().getServiceInfo(service, 0).enabled) {
                return zzih.PINNED_TO_SERVICE_UPLOAD;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return zzih.PINNED_TO_SERVICE_UPLOAD;
        }
        return zzih.CLIENT_UPLOAD_ELIGIBLE;
    }

    /** One job id per package, apart from the uploader's own job. */
    public final int getJobId() {
        return ("measurement-client" + context.context.getPackageName()).hashCode();
    }

    /**
     * Schedules the upload job to run after delayMillis, and at the latest after twice that; a
     * job already waiting is replaced.
     */
    public final void scheduleUpload(long delayMillis) {
        requireInitialized();
        AppLogger logger = context.logger;
        MeasurementContext.ensureInitialized(logger);
        if (jobScheduler == null) {
            logger.warnLogger.log("[sgtm] No job scheduler. Upload not scheduled");
            return;
        }
        PersistableBundle extras = new PersistableBundle();
        extras.putString("action", UPLOAD_ACTION);
        JobInfo job = new JobInfo.Builder(getJobId(), new ComponentName(context.context, JOB_SERVICE))
                .setMinimumLatency(delayMillis)
                .setOverrideDeadline(delayMillis + delayMillis)
                .setExtras(extras)
                .build();
        int result = jobScheduler.schedule(job);
        logger.verboseLogger.log("[sgtm] Scheduled upload job. delay, result", Long.valueOf(delayMillis),
                result == JobScheduler.RESULT_SUCCESS ? "SUCCESS" : "FAILURE");
    }

    public final void schedule(long delayMillis) {
        scheduleUpload(delayMillis);
    }
}
