package app.util.parcel;

import android.content.Context;

/**
 * Chooses between the local and the remote version of a module. Implementers write either name;
 * the other reaches it.
 */
public interface ResultListener {

    default ResultInfo selectModule(Context context, String moduleId, ResultProvider provider) {
        return prepare(context, moduleId, provider);
    }

    default ResultInfo prepare(Context context, String moduleId, ResultProvider provider) {
        return selectModule(context, moduleId, provider);
    }
}
