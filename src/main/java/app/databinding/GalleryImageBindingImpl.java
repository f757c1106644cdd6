/*
 * Concrete gallery-item binding with no bound values. Its dirty flag is set by invalidateAll, read
 * by hasPendingBindings and cleared by executeBindings, each under this object's lock.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;


import com.elnevio.android.R;

public final class GalleryImageBindingImpl extends GalleryImageBinding {

    // view id to binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The only mapped id, at index 1.
        sViewsWithIds.put(R.id.imageView_gallery, 1);
    }

    public GalleryImageBindingImpl(BindingComponent bindingComponent, View root, ImageView galleryImage) {
        super(bindingComponent, root, galleryImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing is all a rebind does here; afterwards hasPendingBindings returns false until
        // invalidateAll sets the flag to 1 again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
