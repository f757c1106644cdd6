/*
 * Binds the my-events screen on top of SwipeListBaseBinding, taking its views ready-made through
 * the public constructor. Its own dirty flags, together with the toolbar binding's, decide
 * hasPendingBindings. invalidateAll marks both and requests a rebind, and executeBindings clears
 * its own flags before running the toolbar's bindings.
 */
package app.databinding;

import binding.BindingComponent;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.elnevio.android.R;

public final class MyEventsBinding extends SwipeListBaseBinding {

    /**
     * Not initialized, so it starts at 0; until invalidateAll sets it, hasPendingBindings depends
     * only on the toolbar.
     */
    public long mDirtyFlags;
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        // Eight slots: 0 for the root, 1 for the toolbar include, and 2 to 7 for the six ids
        // below.
        includedLayouts = new IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[]{"toolbar",}, new int[]{1,}, new int[]{R.layout.toolbar,});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_noResult, 2);
        viewsWithIds.put(R.id.layout_myEvents, 3);
        viewsWithIds.put(R.id.swipeRefreshLayout_myEvents, 4);
        viewsWithIds.put(R.id.recyclerView_myEvents, 5);
        viewsWithIds.put(R.id.layout_upload, 6);
        viewsWithIds.put(R.id.button_upload, 7);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs after the lock is released, so the toolbar's work does not happen while this
        // binding's monitor is held.
        toolbar.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    public MyEventsBinding(BindingComponent bindingComponent, View root,
                         MaterialButton actionButton, LinearLayout headerLayout,
                         LinearLayout emptyLayout, RecyclerView recyclerView,
                         SwipeRefreshLayout swipeRefresh, ToolbarBinding2 toolbar) {
        super(bindingComponent, root, actionButton, headerLayout, emptyLayout, recyclerView, swipeRefresh, toolbar);
    }
}
