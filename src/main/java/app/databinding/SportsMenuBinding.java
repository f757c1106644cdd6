package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elnevio.android.R;

/**
 * Binds a sports menu with a close image and sports and social labels, keeping one dirty flag that
 * invalidateAll sets and executeBindings clears. No view values are changed on rebind.
 */
public final class SportsMenuBinding extends RootBindingBase{
    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero until invalidateAll, so hasPendingBindings starts out false.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Resource id to slot index; close takes 1, the sports label 2 and the social label 3.
        SportsMenuBinding.sViewsWithIds.put(R.id.imageView_close, 1);
        SportsMenuBinding.sViewsWithIds.put(R.id.textView_sports, 2);
        SportsMenuBinding.sViewsWithIds.put(R.id.textView_social, 3);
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
            this.mDirtyFlags = 1L;
        }
        // Requested after the flag is set and the lock is released.
        this.requestRebind();
    }

    public SportsMenuBinding(final int localFieldCount, final View view, final Object bindingComponent) {
        super(localFieldCount, view, bindingComponent);
    }
}
