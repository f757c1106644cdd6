package app.util.parcel;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Versions of the Play services modules bundled in this app.
 */
public final class ModuleVersions {
    private ModuleVersions() {
    }

    /** The version of the named module that ships inside this app, 0 when it is not bundled. */
    public static int getVersion(Context context, String moduleId) {
        return DynamiteModule.getLocalVersion(context, moduleId);
    }
}
