/*
 * Concrete binding for a list section with a type label and a recycler of services. It forwards
 * its views to ListSectionBindingBase and keeps one dirty flag: invalidateAll sets it to 1 and
 * asks for a rebind, hasPendingBindings reports it, and executeBindings resets it without writing
 * view values.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.elnevio.android.R;

public final class ServicesBinding extends ListSectionBindingBase
{
    /**
     * Maps textView_type to slot 1 and recyclerView_service to slot 2; the section layout is not
     * listed.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * A new instance starts at 0, since the constructor does not call invalidateAll.
     */
    public long dirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.textView_type, 1);
        ServicesBinding.sViewsWithIds.put(R.id.recyclerView_service, 2);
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

    public ServicesBinding(final BindingComponent dataBindingComponent, final View view, final LinearLayout linearLayout, final RecyclerView recyclerView, final TextView textView) {
        // The views are forwarded in the order layout, recycler, label, which is not the table's
        // label-then-recycler order.
        super(dataBindingComponent, view, linearLayout, recyclerView, textView);
    }
}
