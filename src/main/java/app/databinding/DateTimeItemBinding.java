/*
 * Concrete binding over a single LinearLayout, with a one-entry id table and a dirty flag.
 * invalidateAll sets the flag to 1, hasPendingBindings tests it for nonzero, and executeBindings
 * clears it to 0.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;


import com.elnevio.android.R;

public final class DateTimeItemBinding extends SingleLayoutBase {

    /**
     * Shared by all instances and filled once at class load; its only entry maps
     * R.id.textView_dateTime to 1.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_dateTime, 1);
    }

    public DateTimeItemBinding(BindingComponent bindingComponent, View root, LinearLayout layout) {
        super(bindingComponent, root, layout);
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
    public final void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
