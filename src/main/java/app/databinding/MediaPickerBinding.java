/*
 * Binds a media picker offering camera and gallery layouts, with one dirty flag. invalidateAll
 * sets it and requests a rebind, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elnevio.android.R;

public final class MediaPickerBinding extends RootBindingBase {
    /**
     * Resource id to slot index, 1 for the camera layout and 2 for the gallery layout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        MediaPickerBinding.sViewsWithIds.put(R.id.layout_camera, 1);
        MediaPickerBinding.sViewsWithIds.put(R.id.layout_gallery, 2);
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
        // The rebind is requested after the lock is released.
        this.requestRebind();
    }

    public MediaPickerBinding(final int localFieldCount, final View view, final Object bindingComponent) {
        super(localFieldCount, view, bindingComponent);
    }
}
