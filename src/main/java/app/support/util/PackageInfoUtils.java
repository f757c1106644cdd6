/*
 * Wraps a Context and forwards package lookups to its PackageManager. getHelper prefers the
 * application context and falls back to the given one when that is null.
 */
package app.support.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Reads package and application info of a package through the context's PackageManager.
 */
public final class PackageInfoUtils {
    public final Context context;

    public PackageInfoUtils(Context context) {
        this.context = context;
    }

    public static PackageInfoUtils getHelper(Context context) {
        // An application context outlives any single screen, so a kept helper does not hold an
        // activity.
        Context app = context.getApplicationContext();
        return new PackageInfoUtils(app != null ? app : context);
    }

    /**
     * The arguments are passed to PackageManager in its own order, name then flags. An unknown
     * package throws NameNotFoundException to the caller.
     */
    public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public ApplicationInfo getApplicationInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }
}
