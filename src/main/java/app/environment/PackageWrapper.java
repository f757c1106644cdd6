/*
 * Wraps the Play services package manager wrapper built for a context, so callers ask about
 * instant-app status through one small object.
 */
package app.environment;

import android.content.Context;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;

/** The package manager, seen from the calling app. */
public final class PackageWrapper {
    private final PackageManagerWrapper packageManager;

    private PackageWrapper(PackageManagerWrapper packageManager) {
        this.packageManager = packageManager;
    }

    /**
     * Each call builds a fresh wrapper; nothing is cached here.
     */
    public static PackageWrapper of(Context context) {
        return new PackageWrapper(Wrappers.packageManager(context));
    }

    public boolean isInstantApp() {
        return packageManager.isCallerInstantApp();
    }
}
