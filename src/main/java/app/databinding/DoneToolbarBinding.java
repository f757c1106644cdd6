/*
 * Keeps the dirty state of a toolbar layout holding a back image, a title and a done text, whose
 * views are passed to ImageTextBinding as given. Invalidation sets the flag to 1 and asks for a
 * rebind, the pending check tests for non-zero, and executing resets the flag under the same lock.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnevio.android.R;

 public final class DoneToolbarBinding extends ImageTextBinding   {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView_back, 1);
        sViewsWithIds.put(R.id.textView_title, 2);
        // The done text is index 3, after the back image at 1 and the title at 2.
        sViewsWithIds.put(R.id.textView_done, 3);
    }
    
    public long mDirtyFlags;

    public DoneToolbarBinding(
            BindingComponent bindingComponent, View root, ImageView imageView, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, imageView, titleText, subtitleText);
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
            // Written under the monitor, so a concurrent executeBindings cannot interleave with
            // this write.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
