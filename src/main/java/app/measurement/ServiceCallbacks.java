/*
 * Declares callbacks for job start and finish, a per-job-id retry decision, and intent handling.
 */
package app.measurement;

import android.app.job.JobParameters;
import android.content.Intent;

public interface ServiceCallbacks {
    void onJobStart(JobParameters params);
    boolean shouldRetryJob(int jobId);
    void handleIntent(Intent intent);
    void onJobFinished(JobParameters params);
}
