/*
 * Binding for a schedule layout of days and time slots that forwards four views to DaysBaseBinding
 * and keeps one dirty flag. Its id table names six views, while the constructor receives its views
 * directly as arguments. invalidateAll, hasPendingBindings and executeBindings set, test and clear
 * that flag while holding the instance lock.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevio.android.R;


/**
 * Layout containing days and time slots for a schedule.
 */
public final class DaysScheduleBinding extends DaysBaseBinding {

    /**
     * Six ids in slots 1 to 6. Four of them also appear in DateRangeScheduleBinding's table, but
     * recyclerView_schedule sits at slot 6 here rather than slot 4.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.layout_dateRange, 1);
        sViewIds.put(R.id.textView_dateRange, 2);
        sViewIds.put(R.id.textView_dateRangeValue, 3);
        sViewIds.put(R.id.textView_days, 4);
        sViewIds.put(R.id.textView_timeSlots, 5);
        sViewIds.put(R.id.recyclerView_schedule, 6);
    }

    /**
     * Zero until invalidateAll runs, because the constructor does not call it.
     */
    public long dirtyFlags;

    public DaysScheduleBinding(BindingComponent bindingComponent,
                               View root, LinearLayout container,
                               RecyclerView daysList, TextView daysLabel,
                               TextView timeSlotsLabel) {
        super(bindingComponent, root, container, daysList, daysLabel, timeSlotsLabel);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called outside the synchronized block, so the lock is not held during the rebind
        // request.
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
        // Clears the flag only; no view is written, so hasPendingBindings returns false right
        // afterwards.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
