/*
 * Tracks rebinding for a toolbar with back, share and options images and a title; the three images
 * are kept by ShareToolbarBindingBase. Its one dirty flag is set to 1 by invalidateAll ahead of
 * requestRebind, tested by hasPendingBindings, and reset by executeBindings.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.elnevio.android.R;

 public final class ShareToolbarBinding extends ShareToolbarBindingBase   {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView_back, 1);
        sViewsWithIds.put(R.id.textView_title, 2);
        sViewsWithIds.put(R.id.imageView_share, 3);
        // The title at index 2 has no constructor parameter; only the images are passed in.
        sViewsWithIds.put(R.id.imageView_options, 4);
    }
    
    public long mDirtyFlags;

    public ShareToolbarBinding(
            BindingComponent bindingComponent, View root, ImageView backImage, ImageView shareImage, ImageView optionsImage) {
        super(bindingComponent, root, backImage, shareImage, optionsImage);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Only the flag changes; no image or text is updated.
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
