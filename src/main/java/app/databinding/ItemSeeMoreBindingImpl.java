/*
 * Concrete binding for the item and see-more layout. It forwards its four views unchanged to
 * ItemSeeMoreBinding and keeps a single long of dirty flags, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.elnevio.android.R;

public final class ItemSeeMoreBindingImpl extends ItemSeeMoreBinding {

    // view id to binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 1 to 4 list each layout followed by its text, with the item before see-more.
        sViewsWithIds.put(R.id.layout_item, 1);
        sViewsWithIds.put(R.id.textView_item, 2);
        sViewsWithIds.put(R.id.layout_seeMore, 3);
        sViewsWithIds.put(R.id.textView_seeMore, 4);
    }

    public ItemSeeMoreBindingImpl(BindingComponent bindingComponent, View root,
        LinearLayout itemLayout, LinearLayout seeMoreLayout, TextView itemText,
        TextView seeMoreText) {
        super(bindingComponent, root, itemLayout, seeMoreLayout, itemText, seeMoreText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the synchronized block ends, so the monitor is not held during the call.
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
        // Nothing is bound here; the reset alone ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
