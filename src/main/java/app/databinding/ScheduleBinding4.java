/*
 * Binds a schedule screen whose single mapped view is a RecyclerView, keeping only a dirty flag.
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elnevio.android.R;

public final class ScheduleBinding4 extends RootBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The only entry; the schedule list takes index 1.
        ScheduleBinding4.sViewsWithIds.put(R.id.recyclerView_schedule, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public ScheduleBinding4(final int localFieldCount, final View view, final Object bindingComponent) {
        // Forwards all three arguments unchanged to RootBindingBase.
        super(localFieldCount, view, bindingComponent);
    }
}
