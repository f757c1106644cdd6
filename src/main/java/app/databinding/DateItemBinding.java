/*
 * Keeps the rebinding state for a date row whose five views are passed to MultiFieldRowBase. The
 * only state here is dirtyFlags, which invalidateAll sets to 1 before it calls requestRebind and
 * executeBindings resets to 0. executeBindings writes nothing to the views.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnevio.android.R;


public final class DateItemBinding extends MultiFieldRowBase {
    // View ids of this layout, keyed to their binding index
    public static final SparseIntArray dateItemIds = new SparseIntArray();
    public long dirtyFlags;

    public DateItemBinding(BindingComponent component, View root, LinearLayout layoutItem, LinearLayout layoutSeeMore, TextView textView_day, TextView textView_date, TextView textView_month) {
        super(component, root, layoutItem, layoutSeeMore, textView_day, textView_date, textView_month);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings write under,
        // so this call sees the latest of those writes.
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // Five ids take indices 1 to 5, with layout_seeMore last.
        dateItemIds.put(R.id.layout_item, 1);
        dateItemIds.put(R.id.textView_day, 2);
        dateItemIds.put(R.id.textView_date, 3);
        dateItemIds.put(R.id.textView_month, 4);
        dateItemIds.put(R.id.layout_seeMore, 5);
    }
}
