/*
 * Product row binding built on ProductRowBindingBase that keeps a dirty flag for its layout and
 * its name, quantity and price text views. invalidateAll sets the flag to 1, then calls
 * requestRebind outside the lock. hasPendingBindings returns whether the flag is nonzero, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.elnevio.android.R;

public final class ProductRowBinding extends ProductRowBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps three view ids to indices 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_name, 1);
        sViewsWithIds.put(R.id.textView_quantity, 2);
        sViewsWithIds.put(R.id.textView_price, 3);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    /**
     * Forwards the four views unchanged.
     */
    public ProductRowBinding(BindingComponent binding, View view, LinearLayout layout, TextView nameText, TextView quantityText, TextView priceText) {
        super(binding, view, layout, nameText, quantityText, priceText);
    }
}
