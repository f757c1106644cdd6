/*
 * Binding for a layout with a public row and a private row. The public constructor maps the root's
 * views into three slots, and the private constructor casts both rows, clears the tag of the
 * slot-0 layout, tags the root and marks the binding dirty. invalidateAll and executeBindings then
 * move the flag between 1 and 0 under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.elnevio.android.R;

/**
 * Layout with a public and a private option.
 */
public final class PrivacyToggleBinding extends RootBindingBase {

    /**
     * The public row takes slot 1 and the private row slot 2.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.layout_public, 1);
        sViewIds.put(R.id.layout_private, 2);
    }

    public long dirtyFlags = -1L;

    public PrivacyToggleBinding(View root) {
        // Three slots cover the root at index 0 and the two ids above.
        this(root, mapBindings(root, 3, null,
                sViewIds));
    }

    private PrivacyToggleBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Slot 2 is read as the private row and slot 1 as the public row, matching the id table.
        LinearLayout privateLayout = (LinearLayout) bindings[2];
        LinearLayout publicLayout = (LinearLayout) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and calls requestRebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
