package app.util.parcel;

import android.content.Context;

/**
 * Gives the local and the remote version of a module. Implementers write either name of each;
 * the other reaches it.
 */
public interface ResultProvider {

    default int getLocalVersion(Context context, String moduleId) {
        return queryStatus(context, moduleId);
    }

    default int getRemoteVersion(Context context, String moduleId, boolean flag) {
        return queryStatusWith(context, moduleId, flag);
    }

    default int queryStatus(Context context, String moduleId) {
        return getLocalVersion(context, moduleId);
    }

    default int queryStatusWith(Context context, String moduleId, boolean flag) {
        return getRemoteVersion(context, moduleId, flag);
    }
}
