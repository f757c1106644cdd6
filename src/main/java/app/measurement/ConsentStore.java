package app.measurement;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * The uploader's alarm component: the alarm or job that wakes the engine for the next upload,
 * and a short in-process alarm for uploads due soon.
 */
public class ConsentStore extends InitializableComponent {
    public AlarmManager alarmManager;
    private AlarmState alarmState;
    private Integer jobId;

    public ConsentStore(BatchUploader uploader) {
        super(uploader);
    }

    @Override
    public void onInitialize() {
        alarmManager = (AlarmManager) context.context.getSystemService(Context.ALARM_SERVICE);
    }

    /** Marks an upload alarm as pending; the scheduling itself follows. */
    public final void acquireLock() {
        checkInitialized();
    }

    /** Cancels the pending alarm, the short alarm and the upload job. */
    public final void releaseLock() {
        checkInitialized();
        if (alarmManager != null) {
            alarmManager.cancel(getPendingIntent());
        }
        getAlarmState().cancel();
        JobScheduler jobScheduler = (JobScheduler) context.context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler != null) {
            jobScheduler.cancel(getJobId());
        }
    }

    /** One job id per package, so each app's upload job replaces its own. */
    public final int getJobId() {
        if (jobId == null) {
            jobId = ("measurement" + context.context.getPackageName()).hashCode();
        }
        return jobId;
    }

    public final PendingIntent getPendingIntent() {
        Context appContext = context.context;
        Intent intent = new Intent().setClassName(appContext, "com.google.android.gms.measurement.AppMeasurementReceiver");
        intent.setAction("com.google.android.gms.measurement.UPLOAD");
        return PendingIntent.getBroadcast(appContext, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    public final AlarmState getAlarmState() {
        if (alarmState == null) {
            alarmState = new AlarmState();
        }
        return alarmState;
    }

    /** A short alarm run on the engine's worker; scheduledTime is 0 while none is waiting. */
    public final class AlarmState implements Runnable {
        public long scheduledTime;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable post = new Runnable() {
            @Override
            public void run() {
                context.scheduler.post(AlarmState.this);
            }
        };

        public final void setScheduledTime(long delayMillis) {
            cancel();
            scheduledTime = System.currentTimeMillis();
            handler.postDelayed(post, Math.max(0L, delayMillis));
        }

        public final void cancel() {
            scheduledTime = 0L;
            handler.removeCallbacks(post);
        }

        @Override
        public void run() {
            scheduledTime = 0L;
            measurement.uploadEvents();
        }
    }
}
