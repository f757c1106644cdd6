/*
 * Concrete binding for a purchase layout that adds dirty-flag tracking to
 * ShapeableCardBindingBase. Its static tables put the included toolbar at slot 1 and map the view
 * ids to slots 2 to 15. The constructor forwards views that are already resolved to the parent
 * unchanged. The three overrides coordinate this class's dirtyFlags, guarded by
 * synchronized(this), with the inherited toolbarBinding.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.elnevio.android.R;

public final class PurchaseBinding extends app.databinding.ShapeableCardBindingBase  {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        // 16 is the highest slot, 15, plus one.
        INCLUDES = new IncludedLayouts(16);
        INCLUDES.setIncludes(0
            , new String[] {"toolbar"}
            , new int[] {1}
            , new int[] {R.layout.toolbar}
        );
        // View id -> index in the bindings array
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layout_details, 2);
        VIEW_IDS.put(R.id.imageView_product, 3);
        VIEW_IDS.put(R.id.textView_prioTitle, 4);
        VIEW_IDS.put(R.id.layout_dateTime, 5);
        VIEW_IDS.put(R.id.recyclerView_timings, 6);
        VIEW_IDS.put(R.id.layout_address, 7);
        VIEW_IDS.put(R.id.recyclerView_address, 8);
        VIEW_IDS.put(R.id.layout_description, 9);
        VIEW_IDS.put(R.id.textView_description, 10);
        VIEW_IDS.put(R.id.layout_purchase, 11);
        VIEW_IDS.put(R.id.layout_price, 12);
        VIEW_IDS.put(R.id.textView_price, 13);
        VIEW_IDS.put(R.id.button_purchase, 14);
        VIEW_IDS.put(R.id.layout_noResult, 15);
    }

    /**
     * Starts at 0 and the constructor never invalidates, so until invalidateAll runs, pending
     * state rests on toolbarBinding alone.
     */
    public long dirtyFlags;

    public PurchaseBinding(BindingComponent bindingComponent, View root, MaterialButton button,
            ShapeableImageView view1, LinearLayout layout, LinearLayout layout1, LinearLayout layout2,
            LinearLayout layout3, LinearLayout layout4, LinearLayout layout5, LinearLayout layout6, RecyclerView view2,
            RecyclerView view3, TextView view4, TextView view5, TextView view6, ToolbarBinding toolbarBinding) {
        super(bindingComponent, root, button, view1, layout, layout1, layout2, layout3, layout4, layout5, layout6,
                view2, view3, view4, view5, view6, toolbarBinding);
    }
    @Override
    public final void executeBindings() {
        // Cleared before delegating, so an invalidation during the toolbar's run survives as 2.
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
        // Asked outside the lock, only when this class's own flags are 0.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
    	synchronized(this) {
            // Overwrites any bits with 2; the toolbar is then marked before requestRebind.
            dirtyFlags = 2;
    	}
        toolbarBinding.invalidateAll();

        requestRebind();
    }
}
