/*
 * Binds a payment-type chooser whose seven mapped views include a title, a close image, and single
 * and shared options with their prices. The root view goes to ViewBaseBinding and a second view is
 * kept in its view field. A single dirty flag is set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.elnevio.android.R;

public final class PaymentBinding extends ViewBaseBinding{
    /**
     * Resource id to slot index; indexes 1 through 7 follow the order the views are put here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        PaymentBinding.sViewsWithIds.put(R.id.textView_paymentType, 1);
        PaymentBinding.sViewsWithIds.put(R.id.imageView_close, 2);
        PaymentBinding.sViewsWithIds.put(R.id.layout_single, 3);
        PaymentBinding.sViewsWithIds.put(R.id.textView_singlePrice, 4);
        PaymentBinding.sViewsWithIds.put(R.id.view_paymentType, 5);
        PaymentBinding.sViewsWithIds.put(R.id.layout_shared, 6);
        PaymentBinding.sViewsWithIds.put(R.id.textView_sharedPrice, 7);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidateAll and the next executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public PaymentBinding(final BindingComponent bindingComponent, final View view, final View view2) {
        // The first view becomes the root and the second is stored as ViewBaseBinding's view
        // field, so the two must not be swapped.
        super(bindingComponent, view, view2);
    }
}
