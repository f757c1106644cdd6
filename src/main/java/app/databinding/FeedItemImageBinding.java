/*
 * Binding for a single feed image view. Its only state is a dirty flag that invalidateAll raises
 * and executeBindings clears; executeBindings updates no views.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.elnevio.android.R;


public final class FeedItemImageBinding extends ImageViewBinding {
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // The image view is the sole entry, at index 1.
        sViewsWithIds.put(R.id.imageView_feed, 1);
    }
    
    public long dirtyFlags;
    
    public FeedItemImageBinding(BindingComponent bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, imageView);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, and invalidateAll only ever writes 1 here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
