/*
 * Concrete binding for a screen with a list, a no-result layout and a next button under an
 * included toolbar. A four-entry id table plus the toolbar include fill six slots. The three
 * overrides keep one dirty bit, 0x2, and forward binding, pending checks and invalidation to the
 * toolbarBinding field inherited from ProductsBindingBase.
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

public final class DateSelectListener extends ProductsBindingBase {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: setIncludes is called on index 0, the toolbar sits at slot 1 and the four ids
        // take slots 2 to 5.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"toolbar"},
                new int[] {1},
                new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView_products, 2);
        sViewsWithIds.put(R.id.layout_noResult, 3);
        sViewsWithIds.put(R.id.layout_next, 4);
        sViewsWithIds.put(R.id.button_next, 5);
    }
    public long dirtyFlags;

    public DateSelectListener(BindingComponent bindingComponent, View root, MaterialButton buttonNext,
                              LinearLayout layoutNext, LinearLayout layoutNoResult, LinearLayout mapStub, RecyclerView recyclerViewProducts, ToolbarBinding toolbar) {
        // Passes all five views and the toolbar unchanged to ProductsBindingBase, in the order
        // declared here.
        super(bindingComponent, root, buttonNext, layoutNext, layoutNoResult, mapStub, recyclerViewProducts, toolbar);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }

        // Runs the toolbar after the flag is cleared and outside the lock, so a concurrent
        // invalidateAll is not lost.
        toolbarBinding.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Asked only when this binding's own flag is zero.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The same single bit as the other one-include bindings; the toolbar is invalidated
            // before the rebind request.
            dirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }
}
