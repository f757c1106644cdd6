// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

/**
 * Schedules a job with the system job scheduler.
 */
public final class zzck {
    private zzck() {
    }

    /**
     * Schedules job for this app and returns the scheduler's result. packageName and tag name
     * another package to schedule for; an app can only schedule its own jobs, so they are unused.
     */
    public static int zza(Context context, JobInfo job, String packageName, String tag) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        return scheduler == null ? JobScheduler.RESULT_FAILURE : scheduler.schedule(job);
    }
}
