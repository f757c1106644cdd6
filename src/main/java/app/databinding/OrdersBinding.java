/*
 * Ties an orders screen's views to an included toolbar layout and passes rebind requests down to
 * the toolbar's binding. invalidateAll marks this object, invalidates the toolbar binding and then
 * requests a rebind. executeBindings clears this object's flags and runs the toolbar's bindings.
 * hasPendingBindings is true if this object or the toolbar still has work.
 */
package app.databinding;

import binding.BindingComponent;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnevio.android.R;

public final class OrdersBinding extends OrdersBaseBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: slot 0 for the root, 1 for the toolbar include, and 2 to 4 for three
        // views.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(
            0
            , new String[] {"toolbar"}
            , new int[] {1}
            , new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout_orders, 2);
        sViewsWithIds.put(R.id.recyclerView_orders, 3);
        sViewsWithIds.put(R.id.layout_noResult, 4);
    }

    // long that decides change
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The toolbar's bindings run on every pass, even when this object's flags were already 0.
        includedToolbar.executeBindingsInternal();

    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The toolbar is checked after this object's lock is released.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public OrdersBinding(@Nullable BindingComponent bindingComponent, @NonNull View root
            , LinearLayout layoutHeader, LinearLayout layoutNoResult, RecyclerView recyclerViewOrders
            , SwipeRefreshLayout swipeRefreshOrders, ToolbarBinding includedToolbar) {
        super(bindingComponent, root, layoutHeader, layoutNoResult, recyclerViewOrders, swipeRefreshOrders
        , includedToolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending for hasPendingBindings; this class uses 0x2.
            mDirtyFlags = 0x2L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }
}
