/*
 * Tracks whether a toolbar layout with back and add images needs rebinding, using one dirty-flag
 * word guarded by the object's monitor. invalidateAll marks it dirty and calls requestRebind,
 * hasPendingBindings reports that mark, and executeBindings clears it without touching any view.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.elnevio.android.R;

 public final class AddToolbarBinding extends TwoImageBindingBase   {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Back image is index 1, title 2 and add image 3; only the two images have constructor
        // parameters.
        sViewsWithIds.put(R.id.imageView_back, 1);
        sViewsWithIds.put(R.id.textView_title, 2);
        sViewsWithIds.put(R.id.imageView_add, 3);
    }
    
    public long mDirtyFlags;

    public AddToolbarBinding(
            BindingComponent bindingComponent, View root, ImageView backImage, ImageView addImage) {
        super(bindingComponent, root, backImage, addImage);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            // The flag is set before requestRebind, so a hasPendingBindings call made from then
            // until executeBindings runs returns true.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
