package app.measurement;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The install referrer reporter of the uploader: whether the Play Store can report the referrer.
 */
public final class ConfigState {
    public final MeasurementContext measurementContext;
    /** The same context, under the name the referrer request reads it. */
    public final MeasurementContext runtime;

    public ConfigState(BatchUploader uploader) {
        this.measurementContext = uploader.measurementContext;
        this.runtime = uploader.measurementContext;
    }

    /** True when the Play Store is installed at version 8.3.73 or higher. */
    @SuppressWarnings("deprecation")
    public final boolean isAvailable() {
        try {
            PackageInfo info = measurementContext.context.getPackageManager().getPackageInfo("com.android.vending", 128);
            return info != null && info.versionCode >= 80837300;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
