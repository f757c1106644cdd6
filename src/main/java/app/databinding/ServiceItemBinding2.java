/*
 * Concrete binding for a service row. It forwards its layout and label to ServiceBaseBinding and
 * tracks one dirty flag: invalidateAll sets it to 1 and asks for a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without writing view values.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.elnevio.android.R;

public final class ServiceItemBinding2 extends ServiceBaseBinding
{
    /**
     * Holds a single entry, textView_service at slot 1; the layout has no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, because the constructor does not call invalidateAll.
     */
    public long dirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.textView_service, 1);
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

    public ServiceItemBinding2(final BindingComponent dataBindingComponent, final View view, final LinearLayout linearLayout4, final TextView textView) {
        // The layout goes first and the label second, matching ServiceBaseBinding.
        super(dataBindingComponent, view, linearLayout4, textView);
    }
}
