/*
 * Binds a ticket screen made of an included toolbar, a no-result layout and a ViewPager2. Every
 * binding call is passed on to the toolbar binding held by the base class: invalidating, executing
 * and pending checks all cover both this flag and the toolbar's state. The include table and id
 * map together fill four slots.
 */
package app.databinding;

import binding.BindingComponent;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;


import com.elnevio.android.R;

public final class TicketBinding extends BasePager2Binding {
    /**
     * Four slots: the include registered under index 0 puts the toolbar layout at slot 1, and the
     * id map uses 2 and 3.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        (sIncludes = new IncludedLayouts(4)).setIncludes(0, new String[] { "toolbar" }, new int[] { 1 }, new int[] { R.layout.toolbar });
        sViewsWithIds = new SparseIntArray();
        // Starts at 2, after the toolbar's slot 1.
        TicketBinding.sViewsWithIds.put(R.id.layout_noResult, 2);
        TicketBinding.sViewsWithIds.put(R.id.viewPager_ticket, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The toolbar's bindings run after this binding's own flag is cleared, so one
        // executeBindings call updates both.
        this.toolbar.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock, so a toolbar with pending work makes this binding pending even
        // when its own flag is zero.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value means pending; the value 2 is only ever compared against zero
            // here.
            this.mDirtyFlags = 2L;
        }
        // The toolbar is invalidated before the rebind request, so both are dirty when the rebind
        // runs.
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    public TicketBinding(final BindingComponent bindingComponent, final View view, final LinearLayout linearLayout, final LinearLayout linearLayout2, final ToolbarBinding2 toolbarBinding2, final ViewPager2 viewPager2) {
        // The toolbar is handed up as a ToolbarBinding, the type the base constructor receives.
        super(bindingComponent, view, linearLayout, linearLayout2, (ToolbarBinding) toolbarBinding2, viewPager2);
    }
}
