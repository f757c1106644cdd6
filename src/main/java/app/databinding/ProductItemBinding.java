/*
 * Concrete binding for a product card with an image, a name, a description and a price. It keeps
 * its own dirty flag: invalidateAll sets it to 1 and asks for a rebind, hasPendingBindings reports
 * it, and executeBindings clears it without writing view values.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;


import com.elnevio.android.R;

public final class ProductItemBinding extends CardBase
{
    /**
     * Maps four view IDs to slots 1 to 4; the card is not among them.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, because the constructor never calls invalidateAll, so a new instance reports no
     * pending bindings.
     */
    public long dirtyFlags2;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.imageView_product, 1);
        ProductItemBinding.sViewsWithIds.put(R.id.textView_name, 2);
        ProductItemBinding.sViewsWithIds.put(R.id.textView_description, 3);
        ProductItemBinding.sViewsWithIds.put(R.id.textView_price, 4);
    }

    @Override
    public final void executeBindings() {
        // Resetting under the lock on this keeps the reset from overlapping invalidateAll.
        synchronized (this) {
            this.dirtyFlags2 = 0L;
        }
    }

    @Override

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags2 != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags2 = 1L;
        }
        this.requestRebind();
    }

    public ProductItemBinding(final BindingComponent dataBindingComponent, final View view, final ImageView imageView, final CardView card, final TextView textView, final TextView textView2, final TextView textView3) {
        // The three TextViews are forwarded in the order received to CardBase, which decides which
        // one becomes each field.
        super(dataBindingComponent, view, imageView, card, textView, textView2, textView3);
    }
}
