package app.dispatch;

import android.os.Bundle;

/** A Bundle read from field 2 by ParcelCreator type 21; null when the field is absent. */
public final class BundleParcel {
    public final Bundle bundle;

    public BundleParcel(Bundle bundle) {
        this.bundle = bundle;
    }
}
