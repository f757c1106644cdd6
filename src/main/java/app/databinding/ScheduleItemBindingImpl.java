/*
 * Concrete schedule-row binding that forwards its views to ScheduleItemBinding. It tracks a
 * pending rebind with one dirty-flag long, which this class reads and writes only inside
 * synchronized blocks on this object.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.elnevio.android.R;

public final class ScheduleItemBindingImpl extends ScheduleItemBinding {

    // view id to binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The item text is index 1 and the hoursMinutes text is index 2, the reverse of the
        // constructor's parameter order.
        sViewsWithIds.put(R.id.textView_item, 1);
        sViewsWithIds.put(R.id.textView_hoursMinutes, 2);
    }

    public ScheduleItemBindingImpl(BindingComponent bindingComponent, View root,
        LinearLayout rootLayout, TextView hoursMinutesText, TextView itemText) {
        super(bindingComponent, root, rootLayout, hoursMinutesText, itemText);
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
        // Clears the flag and writes to no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
