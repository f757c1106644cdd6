/*
 * Binding for an order details screen that embeds a toolbar layout as a nested ToolbarBinding2.
 * includedLayouts registers that include, and sViewsWithIds gives the other views their indices.
 * Every lifecycle call handles this binding's own dirty flag and then the toolbar's: the screen
 * stays pending while either one is dirty, invalidating it invalidates both, and executing it
 * clears its own flag and then runs the toolbar's work.
 */
package app.databinding;

import binding.BindingComponent;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.elnevio.android.R;


public final class OrderDetailsBinding extends OrderDetailsBindingBase {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // Sized 19 to cover the indices 0 through 18. The include sits at 1 and the id table uses
        // 2 through 18, so no id entry takes index 1.
        includedLayouts = new IncludedLayouts(19);
        // One include: its name, its index 1 and the R.layout.toolbar layout are given as parallel
        // one-element arrays.
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_details, 2);
        sViewsWithIds.put(R.id.card_image, 3);
        sViewsWithIds.put(R.id.imageView_image, 4);
        sViewsWithIds.put(R.id.textView_orderTitle, 5);
        sViewsWithIds.put(R.id.layout_dateTime, 6);
        sViewsWithIds.put(R.id.textView_dateTime, 7);
        sViewsWithIds.put(R.id.layout_location, 8);
        sViewsWithIds.put(R.id.textView_location, 9);
        sViewsWithIds.put(R.id.textView_orderDetails, 10);
        sViewsWithIds.put(R.id.layout_orderId, 11);
        sViewsWithIds.put(R.id.textView_orderId, 12);
        sViewsWithIds.put(R.id.textView_orderIdValue, 13);
        sViewsWithIds.put(R.id.layout_orderSummary, 14);
        sViewsWithIds.put(R.id.recyclerView_order, 15);
        sViewsWithIds.put(R.id.textView_total, 16);
        sViewsWithIds.put(R.id.button_download, 17);
        sViewsWithIds.put(R.id.layout_noResult, 18);
    }
    
    public long dirtyFlags;
    
    public OrderDetailsBinding(BindingComponent bindingComponent, View root, MaterialButton button,
                               ImageView imageView, LinearLayout layoutDetails, LinearLayout layoutDateTime,
                               LinearLayout layoutLocation, LinearLayout layoutOrderId,
                               LinearLayout layoutOrderSummary, LinearLayout layoutNoResult,
                               RecyclerView recyclerOrder, TextView textOrderTitle, TextView textDateTime,
                               TextView textLocation, TextView textOrderId, TextView textTotal,
                               ToolbarBinding2 toolbar) {
        super(bindingComponent, root, button, imageView, layoutDetails, layoutDateTime, layoutLocation, layoutOrderId,
                layoutOrderSummary, layoutNoResult, recyclerOrder, textOrderTitle, textDateTime, textLocation,
                textOrderId, textTotal, toolbar);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs after the flag is cleared and outside the lock, so the nested binding does its work
        // without this binding's monitor held.
        toolbar.executeBindingsInternal();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flag is checked first; a clean parent still reports pending when the
        // toolbar is dirty.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is 2 rather than the 1 that the bindings without an include use;
            // hasPendingBindings only cares whether the value is nonzero.
            dirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
}
