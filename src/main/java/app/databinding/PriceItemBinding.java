/*
 * Tracks rebinding for a price row of two text views, which are passed to TwoTextBinding.
 * dirtyFlags is 1 after invalidateAll and 0 after executeBindings, and hasPendingBindings reports
 * whether it is set. Each of these methods holds this object's lock while touching the flag.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.elnevio.android.R;


public final class PriceItemBinding extends TwoTextBinding {
    // View ids of this layout, keyed to their binding index
    public static final SparseIntArray priceItemIds = new SparseIntArray();
    public long dirtyFlags;

    public PriceItemBinding(BindingComponent component, View root, TextView first_textView, TextView second_textView) {
        super(component, root, first_textView, second_textView);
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
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single value of 1 stands for the whole layout being stale; no per-field bits are
            // used.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // Two ids: textView_name gets 1 and textView_price gets 2.
        priceItemIds.put(R.id.textView_name, 1);
        priceItemIds.put(R.id.textView_price, 2);
    }
}
