/*
 * Runs trigger-URI processing for one app on behalf of AppService as a Callable, after the
 * uploader's storage is upgraded if needed.
 */
package app.measurement;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class BundleCallTask implements Callable {
    public final int kind;
    public final AppService service;
    public final AppInfoParcel appInfo;
    public final Bundle bundle;

    public BundleCallTask(AppService appService, AppInfoParcel appInfoParcel, Bundle bundle, int i) {
        this.kind = i;
        this.appInfo = appInfoParcel;
        this.bundle = bundle;
        this.service = appService;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Every kind runs identical steps, so kind does not affect the result, which is whatever
        // processTriggerUris returns for the stored bundle and app info.
        switch (this.kind) {
            case 0:
                AppService appService = this.service;
                // upgradeStorageIfNeeded runs before processTriggerUris on each call.
                appService.uploader.upgradeStorageIfNeeded();
                BatchUploader batchUploader = appService.uploader;
                return batchUploader.processTriggerUris(this.bundle, this.appInfo);
            default:
                AppService appService2 = this.service;
                appService2.uploader.upgradeStorageIfNeeded();
                BatchUploader batchUploader2 = appService2.uploader;
                return batchUploader2.processTriggerUris(this.bundle, this.appInfo);
        }
    }
}
