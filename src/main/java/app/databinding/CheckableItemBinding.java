/*
 * Concrete binding for the checkable row, with a static id table and one dirty flag. invalidateAll
 * sets the flag and requests a rebind, hasPendingBindings reports it, and executeBindings resets
 * it.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;


import com.elnevio.android.R;

public final class CheckableItemBinding extends CheckableItemBase {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending. Every access in this class holds the lock on this, so the
     * long is never seen half-written.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox_name, 1);
        sViewsWithIds.put(R.id.textView_name, 2);
    }

    public CheckableItemBinding(BindingComponent bindingComponent, View root, AppCompatCheckBox check, LinearLayout item, TextView text) {
        super(bindingComponent, root, check, item, text);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so the inherited rebind request never holds it.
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
