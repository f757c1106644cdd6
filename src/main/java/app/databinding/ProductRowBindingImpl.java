/*
 * Concrete product-row binding. Its three views pass straight to ProductRowBinding2, and the only
 * state it adds is a dirty-flag long guarded by this object's lock.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.elnevio.android.R;

public final class ProductRowBindingImpl extends ProductRowBinding2 {

    // view id to binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // textView_name gets index 1 here but 2 in the event card and quantity product maps, since
        // each class numbers its own views.
        sViewsWithIds.put(R.id.textView_name, 1);
        sViewsWithIds.put(R.id.textView_quantity, 2);
    }

    public ProductRowBindingImpl(BindingComponent bindingComponent, View root,
        LinearLayout rootLayout, TextView nameText, TextView quantityText) {
        super(bindingComponent, root, rootLayout, nameText, quantityText);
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
        // Only resets the flag to 0; no text is set on the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
