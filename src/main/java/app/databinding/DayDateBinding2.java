/*
 * Binding for a layout with a day text and a date text, built on DayDateAltBindingBase. It binds
 * no expressions, so its three overrides only work a single dirty flag: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnevio.android.R;


public final class DayDateBinding2 extends DayDateAltBindingBase {
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_day, 1);
        sViewsWithIds.put(R.id.textView_date, 2);
    }
    
    /**
     * Nonzero means a rebind is pending; every read and write below happens while synchronized on
     * this binding.
     */
    public long dirtyFlags;
    
    public DayDateBinding2(BindingComponent bindingComponent, View root, LinearLayout parent, TextView textDay,
                           TextView textDate) {
        super(bindingComponent, root, parent, textDay, textDate);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind is called, so it already reads as pending when
            // the rebind is requested.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
