/*
 * Binds a layout with four labelled rows, an extra row and an included toolbar. The static tables
 * give each view and the toolbar include a numbered slot. The three overrides keep one dirty flag
 * in step with the nested toolbar binding: invalidateAll marks both sides dirty and asks for a
 * rebind, executeBindings clears the flag and runs the toolbar's bindings, and hasPendingBindings
 * reports whether either side is still dirty.
 */
package app.databinding;

import binding.BindingComponent;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnevio.android.R;


public final class AboutBinding extends AboutBindingBase  {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        // Registers, under index 0, one include named toolbar that fills slot 1 from the toolbar
        // layout; the size 10 covers slots 0 to 9.
        INCLUDES = new IncludedLayouts(10);
        INCLUDES.setIncludes(0, 
            new String[]{"toolbar"},
            new int[]{1},
            new int[]{R.layout.toolbar});
        // Maps each view id to its slot, continuing after the toolbar from 2 up to 9.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layout_about, 2);
        VIEW_IDS.put(R.id.textView_about, 3);
        VIEW_IDS.put(R.id.layout_location, 4);
        VIEW_IDS.put(R.id.textView_location, 5);
        VIEW_IDS.put(R.id.layout_email, 6);
        VIEW_IDS.put(R.id.textView_email, 7);
        VIEW_IDS.put(R.id.layout_phone, 8);
        VIEW_IDS.put(R.id.textView_phone, 9);
    }

    /**
     * Zero means nothing pending. It starts at Java's default 0 until invalidateAll sets it to 2,
     * and every method here reads or writes it under synchronized(this).
     */
    public long dirtyFlags ;
    public AboutBinding(BindingComponent bindingComponent, View root, LinearLayout layoutAbout,
            LinearLayout layoutLocation, LinearLayout layoutEmail, LinearLayout layoutPhone,
            LinearLayout layoutExtra, TextView textAbout, TextView textLocation, TextView textEmail,
            TextView textPhone, ToolbarBinding2 toolbar) {
        super(bindingComponent, root, layoutAbout, layoutLocation, layoutEmail, layoutPhone,
            layoutExtra, textAbout, textLocation, textEmail, textPhone, toolbar);
    }

    /**
     * Clears the flag inside the lock, then runs the toolbar's bindings after the lock is
     * released, so the two bindings' locks are never held together.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        toolbarBinding.executeBindingsInternal();
    }

    /**
     * Checks this binding's own flag first, under the lock, and asks the toolbar only after the
     * lock is released.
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
     * The flag is set before requestRebind, so hasPendingBindings already reports true when the
     * rebind is asked for.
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
