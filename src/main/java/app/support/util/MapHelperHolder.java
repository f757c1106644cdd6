/*
 * Lazily builds one DeviceSecurityHelper, caches it, and hands it out on every call, guarded by a
 * lock on the shared instance.
 */
package app.support.util;

import android.content.Context;

import androidx.annotation.NonNull;

import app.fingerprint.DeviceSecurityHelper;

public final class MapHelperHolder {

    public static final MapHelperHolder INSTANCE = new MapHelperHolder();

    public DeviceSecurityHelper cachedHelper = null;

    @NonNull
    public static DeviceSecurityHelper getHelper(@NonNull Context context) {
        // The lock makes the check and the creation one step, so concurrent first calls still
        // create only one helper.
        synchronized (INSTANCE) {
            if (INSTANCE.cachedHelper == null) {
                // The application context is preferred so the cached helper does not keep an
                // activity alive; later calls ignore their context and return the cached helper.
                Context ctx = context.getApplicationContext() != null
                    ? context.getApplicationContext()
                    : context;

                INSTANCE.cachedHelper = new DeviceSecurityHelper(
                    ctx,
                    7
                );
            }
            return INSTANCE.cachedHelper;
        }
    }
}
