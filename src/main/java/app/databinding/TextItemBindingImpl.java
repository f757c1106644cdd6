/*
 * Concrete text-item binding that forwards its layout and text to TextItemBinding2. It tracks a
 * pending rebind with a dirty-flag long guarded by this object's lock.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.elnevio.android.R;

public final class TextItemBindingImpl extends TextItemBinding2 {

    // view id to binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // textView_item is the single mapped id, at index 1; the same id is 1 in the schedule-item
        // map and 2 in the see-more map.
        sViewsWithIds.put(R.id.textView_item, 1);
    }

    public TextItemBindingImpl(BindingComponent bindingComponent, View root,
        LinearLayout rootLayout, TextView titleText) {
        super(bindingComponent, root, rootLayout, titleText);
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
        synchronized(this) {
            // Only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
