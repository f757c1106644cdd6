/*
 * Concrete binding for a checkable row that tracks one dirty flag. invalidateAll sets it to 1 and
 * asks for a rebind, hasPendingBindings reports whether it is non-zero, and executeBindings clears
 * it without writing any view values. The views come in through the constructor and live on
 * CheckableItemBaseBinding.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.elnevio.android.R;

public final class CheckableItemBinding2 extends CheckableItemBaseBinding
{
    /**
     * Maps each view ID to a binding slot, 1 to 4; it is static, so one table serves every
     * instance.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero means nothing is pending. A new instance starts at the long default of 0, because this
     * constructor never calls invalidateAll.
     */
    public long dirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.layout_item, 1);
        CheckableItemBinding2.sViewsWithIds.put(R.id.imageView_flag, 2);
        CheckableItemBinding2.sViewsWithIds.put(R.id.textView_name, 3);
        CheckableItemBinding2.sViewsWithIds.put(R.id.imageView_tag, 4);
    }

    @Override
    public final void executeBindings() {
        // The lock on this keeps the reset from interleaving with invalidateAll on another thread.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind runs outside the lock, after the flag is already 1, so hasPendingBindings
        // returns true from then on.
        this.requestRebind();
    }

    public CheckableItemBinding2(final BindingComponent dataBindingComponent, final View view, final ImageView imageView, final CheckBox checkBox, final LinearLayout linearLayout, final TextView textView) {
        super(dataBindingComponent, view, imageView, checkBox, linearLayout, textView);
    }
}
