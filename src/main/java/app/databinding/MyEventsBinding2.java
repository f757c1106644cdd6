/*
 * Concrete binding for the my-events screen. It takes views already found by the caller and passes
 * them unchanged to MyEventsBindingBase. dirtyFlags is its only state, guarded by the instance
 * lock: invalidateAll() sets 1 and calls requestRebind(), hasPendingBindings() tests for nonzero,
 * and executeBindings() resets it to 0 without writing any view.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.elnevio.android.R;

public final class MyEventsBinding2 extends MyEventsBindingBase {

    /**
     * Four ids mapped to slots 1–4; this class doesn't read the table, because its constructor
     * receives the views directly.
     */
    public static final SparseIntArray viewIds;

    /**
     * Starts at 0 because the constructor never calls invalidateAll(), so a new instance reports
     * nothing pending.
     */
    public long dirtyFlags;

    // view ids mapped to their binding indexes
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout_noResult, 1);
        viewIds.put(R.id.button_createEvent, 2);
        viewIds.put(R.id.swipeRefreshLayout_myEvents, 3);
        viewIds.put(R.id.recyclerView_myEvents, 4);
    }

    public MyEventsBinding2(BindingComponent bindingComponent, View root, MaterialButton materialButton, LinearLayout layoutNoResult, LinearLayout layoutMyEvents, RecyclerView recyclerViewMyEvents, SwipeRefreshLayout swipeRefreshLayout) {
        // layoutNoResult and layoutMyEvents must keep this order; they become noResultLayout and
        // eventsLayout in the base.
        super(bindingComponent, root, materialButton, layoutNoResult, layoutMyEvents, recyclerViewMyEvents, swipeRefreshLayout);
    }

    /**
     * Sets 1 under the lock, then calls requestRebind() once the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.dirtyFlags != 0;
        }
        return pending;
    }

    /**
     * Clears the flags, so hasPendingBindings() reports nothing pending.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
