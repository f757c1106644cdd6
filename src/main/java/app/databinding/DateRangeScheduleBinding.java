/*
 * Concrete schedule binding that passes its date-range row, days row, recycler view and two labels
 * straight to ScheduleBaseBinding2 and adds one dirty flag. Its id table maps four ids to slots 1
 * to 4. invalidateAll sets the flag and calls requestRebind, hasPendingBindings reports whether
 * the flag is set, and executeBindings clears it without touching any view.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevio.android.R;


public final class DateRangeScheduleBinding extends ScheduleBaseBinding2 {

    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.layout_dateRange, 1);
        sViewIds.put(R.id.textView_dateRange, 2);
        sViewIds.put(R.id.textView_dateRangeValue, 3);
        sViewIds.put(R.id.recyclerView_schedule, 4);
    }

    /**
     * Zero by default, so a new instance reports no pending bindings until invalidateAll is
     * called.
     */
    public long dirtyFlags;

    public DateRangeScheduleBinding(BindingComponent bindingComponent,
                                    View root, LinearLayout dateRange,
                                    LinearLayout days, RecyclerView schedule,
                                    TextView label1, TextView label2) {
        // The views arrive ready-made from the caller; this constructor does no mapping of its own
        // and does not mark itself dirty.
        super(bindingComponent, root, dateRange, days, schedule, label1, label2);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

}
