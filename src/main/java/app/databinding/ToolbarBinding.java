/*
 * Concrete toolbar binding with a back image and a title label, forwarded to ToolbarBinding2. It
 * tracks one dirty flag: invalidateAll sets it to 1 and asks for a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without writing view values.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import com.elnevio.android.R;

public final class ToolbarBinding extends ToolbarBinding2
{
    /**
     * Maps imageView_back to slot 1 and textView_title to slot 2.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, since the constructor does not call invalidateAll.
     */
    public long dirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.imageView_back, 1);
        ToolbarBinding.sViewsWithIds.put(R.id.textView_title, 2);
    }

    @Override
    public final void executeBindings() {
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
        this.requestRebind();
    }

    public ToolbarBinding(final BindingComponent dataBindingComponent, final View view, final ImageView imageView, final TextView textView) {
        // The image goes first and the title second.
        super(dataBindingComponent, view, imageView, textView);
    }
}
