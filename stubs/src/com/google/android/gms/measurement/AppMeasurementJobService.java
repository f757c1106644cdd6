package com.google.android.gms.measurement;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

/**
 * Stand-in for Play services' measurement job service, on which the engine schedules its upload
 * as a job: like the measurement receiver, it hands an UPLOAD job on to the measurement service.
 */
public class AppMeasurementJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        if (AppMeasurementReceiver.UPLOAD.equals(params.getExtras().getString("action"))) {
            startService(new Intent(this, AppMeasurementService.class).setAction(AppMeasurementReceiver.UPLOAD));
        }
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
