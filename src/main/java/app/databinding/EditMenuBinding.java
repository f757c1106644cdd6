/*
 * Binds an edit menu of four option layouts: edit, delete, profile and remove. One dirty flag is
 * set by invalidateAll, cleared by executeBindings and tested by hasPendingBindings. No view
 * values are written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elnevio.android.R;

public final class EditMenuBinding extends RootBindingBase{
    /**
     * Resource id to slot index, 1 through 4.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        EditMenuBinding.sViewsWithIds.put(R.id.layout_edit, 1);
        EditMenuBinding.sViewsWithIds.put(R.id.layout_delete, 2);
        EditMenuBinding.sViewsWithIds.put(R.id.layout_profile, 3);
        EditMenuBinding.sViewsWithIds.put(R.id.layout_remove, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending; 1 is the only value this class sets.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public EditMenuBinding(final int localFieldCount, final View view, final Object bindingComponent) {
        super(localFieldCount, view, bindingComponent);
    }
}
