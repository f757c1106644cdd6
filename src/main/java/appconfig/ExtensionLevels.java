package appconfig;

import android.os.Build;
import android.os.ext.SdkExtensions;

/**
 * The device's SDK extension levels (API 30 and up).
 */
public final class ExtensionLevels {
    private ExtensionLevels() {
    }

    /** The extension version of the R (API 30) platform. */
    public static int getExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    /** The ad services extension version. */
    public static int getExtensionLevel() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }
}
