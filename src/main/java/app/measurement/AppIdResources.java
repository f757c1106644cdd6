package app.measurement;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

/**
 * Reads the app's id from its string resources.
 */
public final class AppIdResources {
    private AppIdResources() {
    }

    /** The package whose resources hold the id: the app's own resource package. */
    public static String getResourcePackageName(Context context) {
        try {
            return context.getResources().getResourcePackageName(context.getApplicationInfo().icon);
        } catch (Resources.NotFoundException e) {
            return context.getPackageName();
        }
    }

    /** The google_app_id string from resourcePackage (the app's own when empty), or null. */
    public static String readGoogleAppId(Context context, String resourcePackage) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("google_app_id", "string",
                TextUtils.isEmpty(resourcePackage) ? getResourcePackageName(context) : resourcePackage);
        if (id == 0) {
            return null;
        }
        try {
            return resources.getString(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
