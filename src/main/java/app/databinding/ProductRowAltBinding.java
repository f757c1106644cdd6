/*
 * Product row binding that adds a dirty flag to the layout and three text views held in
 * ProductRowAltBindingBase. invalidateAll sets the flag to 1 under the instance lock, then
 * requests a rebind. hasPendingBindings reports a nonzero flag, and executeBindings resets it to 0
 * without writing any view.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.elnevio.android.R;

public final class ProductRowAltBinding extends ProductRowAltBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps three view ids to indices 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_product, 1);
        sViewsWithIds.put(R.id.textView_quantity, 2);
        sViewsWithIds.put(R.id.textView_Price, 3);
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
     * Forwards the layout and the three TextViews unchanged and in the same order.
     */
    public ProductRowAltBinding(BindingComponent binding, View view, LinearLayout layout, TextView productText, TextView quantityText, TextView priceText) {
        super(binding, view, layout, productText, quantityText, priceText);
    }
}
