/*
 * Concrete binding for a tickets list layout that adds dirty-flag tracking to
 * ButtonListBindingBase2. The included toolbar takes slot 1 and the view ids take slots 2 to 6.
 * The constructor hands resolved views to the parent, and the overrides pair dirtyFlags, read and
 * written under synchronized(this), with the inherited toolbarBinding.
 */
package app.databinding;

import binding.BindingComponent;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.button.MaterialButton;
import com.elnevio.android.R;

public final class TicketsBinding extends app.databinding.ButtonListBindingBase2  {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        // 7 is the highest slot, 6, plus one.
        INCLUDES = new IncludedLayouts(7);
        INCLUDES.setIncludes(0
            , new String[] {"toolbar"}
            , new int[] {1}
            , new int[] {R.layout.toolbar}
        );
        // View id -> index in the bindings array
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.recyclerView_tickets, 2);
        VIEW_IDS.put(R.id.textView_noResult, 3);
        VIEW_IDS.put(R.id.layout_proceed, 4);
        VIEW_IDS.put(R.id.textView_price, 5);
        VIEW_IDS.put(R.id.button_proceed, 6);
    }

    /**
     * Starts at 0 because the constructor never calls invalidateAll.
     */
    public long dirtyFlags;

    public TicketsBinding(BindingComponent bindingComponent, View root, MaterialButton button, LinearLayout layout,
            LinearLayout layout1, RecyclerView view1, TextView view2, TextView view3, ToolbarBinding toolbarBinding) {
        super(bindingComponent, root, button, layout, layout1, view1, view2, view3, toolbarBinding);
    }
    @Override
    public final void executeBindings() {
        // Cleared before the toolbar runs, so a later invalidation is not lost.
        synchronized(this) {
            dirtyFlags = 0;
        }
        toolbarBinding.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, only after this class's own flags read 0.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
    	// Sets 2 outright, then invalidates the toolbar before requesting a rebind.
    	synchronized(this) {
            dirtyFlags = 2;
    	}
        toolbarBinding.invalidateAll();

        requestRebind();
    }
}
