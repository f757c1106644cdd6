/*
 * Concrete service-row binding. It passes the image, layout and text to ServiceItemBinding3
 * unchanged and keeps one dirty-flag long that marks whether a rebind is pending.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.elnevio.android.R;

public final class ServiceItemBindingImpl extends ServiceItemBinding3 {

    // view id to binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the image and text are mapped, at indices 1 and 2.
        sViewsWithIds.put(R.id.imageView_service, 1);
        sViewsWithIds.put(R.id.textView_service, 2);
    }

    public ServiceItemBindingImpl(BindingComponent bindingComponent, View root,
        ImageView serviceImage, LinearLayout rootLayout, TextView serviceText) {
        super(bindingComponent, root, serviceImage, rootLayout, serviceText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, such as the 0x1 that invalidateAll stores, means a rebind is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Ends the pending state by resetting the flag to 0; no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
