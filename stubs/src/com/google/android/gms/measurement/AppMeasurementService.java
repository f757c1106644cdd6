package com.google.android.gms.measurement;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.zzbn;
import com.google.android.gms.internal.measurement.zzbo;

import app.measurement.AppInfoParcel;
import app.measurement.AppService;
import app.measurement.BatchUploader;
import app.measurement.EventParcel;

/**
 * Stand-in for Play services' measurement service, which the engine's client binds: its binder
 * takes the client's calls (the IMeasurementService transactions that MeasurementServiceProxy
 * writes) and hands them to the bundled engine's service side, the batch uploader, on its worker.
 * Only the app's launch (4) and its events (1) are taken; other calls answer nothing.
 */
public class AppMeasurementService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return new Stub(this);
    }

    /** An upload request (from the measurement receiver) runs the uploader's upload on its worker. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && AppMeasurementReceiver.UPLOAD.equals(intent.getAction())) {
            BatchUploader uploader = BatchUploader.getInstance(this);
            uploader.getConfigStore().post(uploader::uploadEvents);
        }
        return START_NOT_STICKY;
    }

    /** The service side's binder; the engine's service side is made on the first call. */
    public static final class Stub extends zzbn {
        public final Service owner;

        public Stub(Service owner) {
            super("com.google.android.gms.measurement.internal.IMeasurementService");
            this.owner = owner;
        }

        @Override
        public boolean zza(int code, Parcel data, Parcel reply, int flags) {
            BatchUploader uploader = BatchUploader.getInstance(owner);
            AppService service = new AppService(uploader);
            if (code == 1) {
                EventParcel event = zzbo.zza(data, EventParcel.CREATOR);
                AppInfoParcel app = zzbo.zza(data, AppInfoParcel.CREATOR);
                uploader.getConfigStore().post(new app.data.TaskRunnable(service, event, app, 7));
            } else if (code == 4) {
                AppInfoParcel app = zzbo.zza(data, AppInfoParcel.CREATOR);
                uploader.getConfigStore().post(() -> uploader.handleInstallEvent(app));
            } else {
                return false;
            }
            reply.writeNoException();
            return true;
        }
    }
}
