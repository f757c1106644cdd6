/*
 * Tracks rebinding for a location row with a date-time line, whose four views are kept by
 * LocationItemBaseBinding. invalidateAll sets dirtyFlags to 1 before calling requestRebind, and
 * executeBindings returns it to 0. hasPendingBindings answers true exactly when dirtyFlags is
 * nonzero.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnevio.android.R;


public final class LocationBinding extends LocationItemBaseBinding {
    // View ids of this layout, keyed to their binding index
    public static final SparseIntArray locationIds = new SparseIntArray();
    public long dirtyFlags;

    public LocationBinding(BindingComponent component, View root, LinearLayout layout_location, TextView textView_dateTime, TextView textView_location, View view_dateTime) {
        super(component, root, layout_location, textView_dateTime, textView_location, view_dateTime);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock is held only for the read; the true case returns after the lock is released,
        // with the same result.
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // Four ids take indices 1 to 4, with imageView_location first.
        locationIds.put(R.id.imageView_location, 1);
        locationIds.put(R.id.textView_location, 2);
        locationIds.put(R.id.textView_dateTime, 3);
        locationIds.put(R.id.view_dateTime, 4);
    }
}
