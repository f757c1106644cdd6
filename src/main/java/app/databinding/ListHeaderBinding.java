/*
 * Tracks rebinding for a list header with a title, sync, filter and search images and a filter
 * badge; the four non-title views go to HeaderBindingBase in the order given. invalidateAll sets
 * the flag to 1 and calls requestRebind, hasPendingBindings reports non-zero, and executeBindings
 * clears it.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnevio.android.R;

 public final class ListHeaderBinding extends HeaderBindingBase   {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView_title, 1);
        sViewsWithIds.put(R.id.imageView_sync, 2);
        sViewsWithIds.put(R.id.imageView_filter, 3);
        sViewsWithIds.put(R.id.textView_filterBadge, 4);
        // The search image is index 5 though it is the third image in the constructor, so these
        // indices do not follow parameter order.
        sViewsWithIds.put(R.id.imageView_search, 5);
    }
    
    public long mDirtyFlags;

    public ListHeaderBinding(
            BindingComponent bindingComponent, View root, ImageView syncImage, ImageView filterImage, ImageView searchImage, TextView filterBadgeText) {
        super(bindingComponent, root, syncImage, filterImage, searchImage, filterBadgeText);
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
        // Reached only when the flag read under the lock was 0.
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
