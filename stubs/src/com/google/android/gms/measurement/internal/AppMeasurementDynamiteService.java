package com.google.android.gms.measurement.internal;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzdh;

import app.measurement.MeasurementContext;

/**
 * Stand-in for the library's dynamite measurement service: it only holds the engine's context,
 * made on the first initialize.
 */
public class AppMeasurementDynamiteService {
    public MeasurementContext OooO0O0;

    public void initialize(Context context, zzdh params, long initTime) {
        if (OooO0O0 == null) {
            OooO0O0 = MeasurementContext.obtain(context, params, Long.valueOf(initTime));
        }
    }
}
