/*
 * Runs one of two EventDatabase queries for AppService as a Callable, passing the three stored
 * string keys through unchanged. Each call first upgrades the uploader's storage if needed, then
 * requires the database to be initialized before querying. Kind only picks which query method is
 * called.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class ServiceCallTask2 implements Callable {
    public final int kind;
    public final AppService service;
    public final String firstKey;
    public final String secondKey;
    public final String thirdKey;

    public ServiceCallTask2(AppService appService, String str, String str2, String str3, int i) {
        this.kind = i;
        this.firstKey = str;
        this.secondKey = str2;
        this.thirdKey = str3;
        this.service = appService;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Kinds 0 and 1 both call queryRecords, while kind 2 and every other value call
        // queryEntries, so the four branches reduce to two queries.
        switch (this.kind) {
            case 0:
                AppService appService = this.service;
                // The storage upgrade comes before the database is fetched from the uploader in
                // every branch.
                appService.uploader.upgradeStorageIfNeeded();
                EventDatabase eventDatabase = appService.uploader.database;
                // requireInitialized is applied to the database before each query; a database that
                // has not started is not queried.
                BatchUploader.requireInitialized(eventDatabase);
                return eventDatabase.queryRecords(this.firstKey, this.secondKey, this.thirdKey);
            case 1:
                AppService appService2 = this.service;
                appService2.uploader.upgradeStorageIfNeeded();
                EventDatabase eventDatabase2 = appService2.uploader.database;
                BatchUploader.requireInitialized(eventDatabase2);
                return eventDatabase2.queryRecords(this.firstKey, this.secondKey, this.thirdKey);
            case 2:
                AppService appService3 = this.service;
                appService3.uploader.upgradeStorageIfNeeded();
                EventDatabase eventDatabase3 = appService3.uploader.database;
                BatchUploader.requireInitialized(eventDatabase3);
                // Returns whatever queryEntries produces; the Callable is raw, so callers cast the
                // result themselves.
                return eventDatabase3.queryEntries(this.firstKey, this.secondKey, this.thirdKey);
            default:
                AppService appService4 = this.service;
                appService4.uploader.upgradeStorageIfNeeded();
                EventDatabase eventDatabase4 = appService4.uploader.database;
                BatchUploader.requireInitialized(eventDatabase4);
                return eventDatabase4.queryEntries(this.firstKey, this.secondKey, this.thirdKey);
        }
    }
}
