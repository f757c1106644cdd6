/*
 * Binds a products layout with a list, empty-result and next layouts, a proceed button and an
 * included toolbar, adding slot tables and dirty-flag handling on top of ProductsBindingBase. Its
 * overrides forward each execute, pending and invalidate call to the nested toolbar binding after
 * updating the local flag.
 */
package app.databinding;

import binding.BindingComponent;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.elnevio.android.R;


public final class VenueProductsBinding extends ProductsBindingBase  {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        // Six slots: the root at 0, the toolbar at 1, and recyclerView_products through
        // button_proceed at 2 to 5.
        INCLUDES = new IncludedLayouts(6);
        INCLUDES.setIncludes(0, 
            new String[]{"toolbar"},
            new int[]{1},
            new int[]{R.layout.toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.recyclerView_products, 2);
        VIEW_IDS.put(R.id.layout_noResult, 3);
        VIEW_IDS.put(R.id.layout_next, 4);
        VIEW_IDS.put(R.id.button_proceed, 5);
    }

    /**
     * Zero means nothing pending; it holds Java's default 0 until invalidateAll sets 2.
     */
    public long dirtyFlags ;
    public VenueProductsBinding(BindingComponent bindingComponent, View root,
            MaterialButton proceedButton, LinearLayout layoutNoResult, LinearLayout layoutNext,
            LinearLayout layoutExtra, RecyclerView productsList, ToolbarBinding2 toolbar) {
        // Passing productsList, layoutNext and layoutNoResult also sets the superclass's second
        // names for them.
        super(bindingComponent, root, proceedButton, layoutNoResult, layoutNext, layoutExtra, productsList,
            toolbar);
    }

    /**
     * Resets the flag under the lock, then runs the toolbar's bindings without holding it.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        toolbarBinding.executeBindingsInternal();
    }

    /**
     * True when this binding's flag or the toolbar's pending check is set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The flag is written before requestRebind, so a check made during the request sees pending
     * work.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }
}
