package app.map.delegate;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * Moves map state between the fragment's bundles and the fresh bundles sent to the map delegate.
 */
public final class DialogLayoutHelper {
    private DialogLayoutHelper() {
    }

    /** Copies every entry of one bundle into the other; nothing happens when either is null. */
    public static void copyBundle(Bundle from, Bundle to) {
        if (from == null || to == null) {
            return;
        }
        from.setClassLoader(DialogLayoutHelper.class.getClassLoader());
        to.putAll(from);
    }

    public static void putParcelable(Bundle bundle, String key, Parcelable value) {
        bundle.setClassLoader(DialogLayoutHelper.class.getClassLoader());
        bundle.putParcelable(key, value);
    }
}
