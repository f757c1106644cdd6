/*
 * Concrete binding for a screen whose layout ids name a schedule list, a tickets list, a no-result
 * layout and a price row with a proceed button, all under an included toolbar. Its id table and
 * the toolbar include fill ten slots. The overrides keep one dirty bit, 0x2, and forward binding
 * work, pending checks and invalidation to the toolbarBinding field from ServiceListBindingBase.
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

public final class ScheduleBinding3 extends ServiceListBindingBase {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: setIncludes is called on index 0, the toolbar takes slot 1 and the eight ids
        // take slots 2 to 9.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[] {"toolbar"},
                new int[] {1},
                new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_schedule, 2);
        sViewsWithIds.put(R.id.textView_schedule, 3);
        sViewsWithIds.put(R.id.recyclerView_schedule, 4);
        sViewsWithIds.put(R.id.layout_noResult, 5);
        sViewsWithIds.put(R.id.recyclerView_tickets, 6);
        sViewsWithIds.put(R.id.layout_proceed, 7);
        sViewsWithIds.put(R.id.textView_price, 8);
        sViewsWithIds.put(R.id.button_proceed, 9);
    }
    public long dirtyFlags;

    public ScheduleBinding3(BindingComponent bindingComponent, View root, MaterialButton buttonBack,
                            LinearLayout layoutCategory, LinearLayout layoutSubCategory,
                            LinearLayout layoutPassport, LinearLayout layoutNoResult,
                            RecyclerView recyclerViewCategory, RecyclerView recyclerViewSubCategory,
                            TextView textViewTitle, ToolbarBinding toolbar) {
        // Passes its eight views and the toolbar unchanged to ServiceListBindingBase; four are
        // LinearLayout and two are RecyclerView, so the argument order must match that constructor
        // exactly.
        super(bindingComponent, root, buttonBack, layoutCategory, layoutSubCategory, layoutPassport, layoutNoResult, recyclerViewCategory, recyclerViewSubCategory, textViewTitle, toolbar);

    }

    @Override
    public final void executeBindings() {
        // Clearing happens under the lock and the toolbar pass runs afterwards without it, so a
        // concurrent invalidateAll sets 0x2 again instead of being wiped.
        synchronized(this) {
            this.dirtyFlags = 0;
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
        // Reached only when this binding's own flag is zero.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2, the bit used by every binding here that has one include.
            dirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }
}
