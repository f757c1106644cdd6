/*
 * Binds a row with a day label and a time label. The public constructor collects the views from
 * the root through mapBindings and sViewsWithIds, then passes them to DayTimeBaseBinding.
 * invalidateAll runs last, so hasPendingBindings returns true until executeBindings resets the
 * flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elnevio.android.R;

public final class DayTimeBinding extends DayTimeBaseBinding
{
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.textView_day, 1);
        DayTimeBinding.sViewsWithIds.put(R.id.textView_time, 2);
    }

    public DayTimeBinding(final View view) {
        // Three slots: the root at 0, textView_day at 1 and textView_time at 2.
        this(view, mapBindings(view, 3, null, DayTimeBinding.sViewsWithIds));
    }

    // bindings[0] is the root view, the other slots hold the views listed in sViewsWithIds
    private DayTimeBinding(final View view, final Object[] bindings) {
        // Slot 1 goes to dayText and slot 2 to timeText, matching the table. The root must be a
        // ConstraintLayout, or the cast that clears its tag throws.
        super(null, view, (TextView)bindings[1], (TextView)bindings[2]);
        // All bits set at first; invalidateAll below narrows the value to 1, which still counts as
        // pending.
        this.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
