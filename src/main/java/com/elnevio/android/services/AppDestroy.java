/*
 * Service that refuses binding and returns 2 (START_NOT_STICKY) from onStartCommand, so the system
 * does not restart it after killing it.
 */
package com.elnevio.android.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AppDestroy
extends Service {
    public final IBinder onBind(Intent intent) {
        return null;
    }

    public final int onStartCommand(Intent intent, int n10, int n11) {
        return 2;
    }
}
