/*
 * Binds the my-events list from views the caller has already resolved, passing a button, two
 * layouts, the RecyclerView and the SwipeRefreshLayout straight to SwipeListBinding. The flag has
 * no nested bindings to reach. invalidateAll sets it to 1 and requests a rebind, executeBindings
 * sets it to 0 and binds no values, and hasPendingBindings reports whether it is non-zero.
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

public final class MyEventsListBinding extends SwipeListBinding {


    /**
     * IDs are mapped to slots 1 to 4, but this class's constructor receives its views directly and
     * does not read this table.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_noResult, 1);
        sViewsWithIds.put(R.id.button_createEvent, 2);
        sViewsWithIds.put(R.id.swipeRefreshLayout_myEvents, 3);
        sViewsWithIds.put(R.id.recyclerView_myEvents, 4);
    }

    /**
     * This starts at 0, and the constructor never calls invalidateAll. So hasPendingBindings reports false until
     * invalidateAll runs, unlike the bindings built from a root view.
     */
    public long mDirtyFlags;

    public MyEventsListBinding(BindingComponent bindingComponent, View view, MaterialButton button,
            LinearLayout noResultLayout, LinearLayout secondaryLayout, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh) {

        // The argument order must match SwipeListBinding's parameters, because two of them are
        // LinearLayouts and would not be caught by the compiler if swapped.
        super(bindingComponent, view, button, noResultLayout, secondaryLayout, recyclerView, swipeRefresh);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }


    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }


        return false;
    }

}
