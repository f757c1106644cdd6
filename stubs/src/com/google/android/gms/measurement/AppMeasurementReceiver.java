package com.google.android.gms.measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Play services' measurement receiver, which the engine requires declared before it
 * collects: the engine's upload alarm broadcasts UPLOAD to it, and it hands the request on to the
 * measurement service.
 */
public class AppMeasurementReceiver extends BroadcastReceiver {
    public static final String UPLOAD = "com.google.android.gms.measurement.UPLOAD";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (UPLOAD.equals(intent.getAction())) {
            context.startService(new Intent(context, AppMeasurementService.class).setAction(UPLOAD));
        }
    }
}
