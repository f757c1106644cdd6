/*
 * Concrete binding for an event list screen. It receives its views ready-made and forwards them
 * unchanged to EventsBindingBase2. Its sole state, dirtyFlags, starts at 0 because the constructor
 * doesn't call invalidateAll(); invalidateAll() raises it to 1 and calls requestRebind(), and
 * executeBindings() lowers it back without changing any view.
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

public final class EventListBinding extends EventsBindingBase2 {

    /**
     * Holds the same four ids and slots as MyEventsBinding2's table; nothing in this class reads
     * it.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    // view ids mapped to their binding indexes
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout_noResult, 1);
        viewIds.put(R.id.button_createEvent, 2);
        viewIds.put(R.id.swipeRefreshLayout_myEvents, 3);
        viewIds.put(R.id.recyclerView_myEvents, 4);
    }

    public EventListBinding(BindingComponent bindingComponent, View root, MaterialButton materialButton, LinearLayout layoutNoResult, LinearLayout linearLayout, RecyclerView recyclerViewMyEvents, SwipeRefreshLayout swipeRefreshLayout) {
        // The two LinearLayouts keep their order: layoutNoResult becomes the base's layout field
        // and the second becomes layout1.
        super(bindingComponent, root, materialButton, layoutNoResult, linearLayout, recyclerViewMyEvents, swipeRefreshLayout);
    }

    /**
     * Sets 1 under the lock, then calls requestRebind() outside it.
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
            // Any nonzero value counts as pending, though this class only ever writes 1 or 0.
            pending = this.dirtyFlags != 0;
        }
        return pending;
    }

    /**
     * Clears the flags; hasPendingBindings() returns false until invalidateAll() runs again.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
