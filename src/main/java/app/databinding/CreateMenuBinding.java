/*
 * Binds a create menu with a title, a close image and four option layouts, tracking nothing but
 * one dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings only clears
 * it, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elnevio.android.R;

public final class CreateMenuBinding extends RootBindingBase{
    /**
     * Maps each view's resource id to its slot index, numbered 1 through 6.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll is called.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        CreateMenuBinding.sViewsWithIds.put(R.id.textView_create, 1);
        CreateMenuBinding.sViewsWithIds.put(R.id.imageView_close, 2);
        CreateMenuBinding.sViewsWithIds.put(R.id.layout_sportsActivity, 3);
        CreateMenuBinding.sViewsWithIds.put(R.id.layout_socialActivity, 4);
        CreateMenuBinding.sViewsWithIds.put(R.id.layout_createActivity, 5);
        CreateMenuBinding.sViewsWithIds.put(R.id.layout_uploadPost, 6);
    }

    @Override
    public final void executeBindings() {
        // The flag is read and written only under this instance's lock, so the three methods can
        // run on different threads.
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
        this.requestRebind();
    }

    public CreateMenuBinding(final int localFieldCount, final View view, final Object bindingComponent) {
        super(localFieldCount, view, bindingComponent);
    }
}
