/*
 * Tracks rebinding state for a toolbar with back and create images, forwarding both images to
 * DualImageBinding. invalidateAll sets the flag to 1 and calls requestRebind, hasPendingBindings
 * reports any non-zero flag, and executeBindings only resets it to 0.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.elnevio.android.R;

 public final class CreateToolbarBinding extends DualImageBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Back image is index 1, title text 2 and create image 3; the title has no constructor
        // parameter.
        sViewsWithIds.put(R.id.imageView_back, 1);
        sViewsWithIds.put(R.id.textView_title, 2);
        sViewsWithIds.put(R.id.imageView_create, 3);
    }

    public long mDirtyFlags;

    public CreateToolbarBinding(
            BindingComponent bindingComponent,
            View root,
            ImageView backImage,
            ImageView createImage
    ) {
        super(bindingComponent, root, backImage, createImage);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only work done, so a rebind changes no view content.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
