/*
 * Binds a layout made of a date label and a recycler of timings. The public constructor collects
 * the views under the root through mapBindings and sViewsWithIds, then hands them to
 * TimingsBaseBinding. Construction ends with invalidateAll, so a new instance reports pending
 * bindings until executeBindings clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevio.android.R;

public final class DateTimingsBinding extends TimingsBaseBinding
{
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.textView_date, 1);
        DateTimingsBinding.sViewsWithIds.put(R.id.recyclerView_timings, 2);
    }

    public DateTimingsBinding(final View view) {
        // The 3 is the slot count: slot 0 for the root plus the two IDs in sViewsWithIds.
        this(view, mapBindings(view, 3, null, DateTimingsBinding.sViewsWithIds));
    }

    // bindings[0] is the root view, the other slots hold the views listed in sViewsWithIds
    private DateTimingsBinding(final View view, final Object[] bindings) {
        // Slot 2 (recyclerView_timings) becomes timingsRecycler and slot 1 (textView_date) becomes
        // dateText. The root in slot 0 must be a LinearLayout, or the cast below throws
        // ClassCastException.
        super(null, view, (RecyclerView)bindings[2], (TextView)bindings[1]);
        // All bits set at first, but invalidateAll at the end of this constructor replaces the
        // value with 1.
        this.dirtyFlags = -1L;
        ((LinearLayout)bindings[0]).setTag((Object)null);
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
