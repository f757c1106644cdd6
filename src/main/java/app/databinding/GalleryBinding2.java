/*
 * Binds a layout with a refreshable list, an empty-result layout and an included toolbar. Its slot
 * tables and its three overrides follow the same pattern as EventsBinding: one dirty flag kept in
 * step with the nested toolbar binding.
 */
package app.databinding;

import binding.BindingComponent;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnevio.android.R;


public final class GalleryBinding2 extends GalleryBindingBase  {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        // Five slots. Here layout_noResult takes slot 2, ahead of the refresh container and the
        // list, so slot numbers cannot be copied between similar layouts.
        INCLUDES = new IncludedLayouts(5);
        INCLUDES.setIncludes(0, 
            new String[]{"toolbar"},
            new int[]{1},
            new int[]{R.layout.toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layout_noResult, 2);
        VIEW_IDS.put(R.id.swipeRefreshLayout_gallery, 3);
        VIEW_IDS.put(R.id.recyclerView_gallery, 4);
    }

    /**
     * Zero means nothing pending; it stays 0 until invalidateAll sets it to 2.
     */
    public long dirtyFlags ;
    public GalleryBinding2(BindingComponent bindingComponent, View root, LinearLayout rootLayout,
            LinearLayout layoutNoResult, RecyclerView galleryList, SwipeRefreshLayout swipeRefresh,
            ToolbarBinding2 toolbar) {
        super(bindingComponent, root, rootLayout, layoutNoResult, galleryList, swipeRefresh, toolbar);
    }

    /**
     * Clears the flag inside the lock and runs the toolbar's bindings outside it.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        toolbarBinding.executeBindingsInternal();
    }

    /**
     * Returns true when either this binding or the toolbar is dirty.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks both bindings dirty before the rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }
}
