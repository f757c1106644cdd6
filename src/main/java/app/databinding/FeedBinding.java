/*
 * Binds the feed screen. mapBindings walks the root view into a five-slot array using the include
 * and id tables, and the private constructor hands each slot to FeedBaseBinding by type. This
 * binding's dirty flags, together with those of the toolbar binding, decide whether a rebind is
 * pending.
 */
package app.databinding;

import binding.BindingBase;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnevio.android.R;

public final class FeedBinding extends FeedBaseBinding {

    public long mDirtyFlags = -1L;
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        // Five slots: 0 is the root LinearLayout, 1 the toolbar include, and 2 to 4 the three ids
        // below.
        includedLayouts = new IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"toolbar",}, new int[]{1,}, new int[]{R.layout.toolbar,});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.swipeRefreshLayout_feed, 2);
        viewsWithIds.put(R.id.recyclerView_feed, 3);
        viewsWithIds.put(R.id.layout_noResult, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
            // 2 rather than the initial -1; any nonzero value keeps hasPendingBindings true until
            // executeBindings resets the flags to 0.
            mDirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    public FeedBinding(View root) {
        this(root, BindingBase.mapBindings(root, 5, includedLayouts, viewsWithIds));
    }

    // receives the views that mapBindings found in the layout
    private FeedBinding(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[0], (LinearLayout) bindings[4], (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[2], (ToolbarBinding2) bindings[1]);
        this.rootLayout.setTag(null);
        BindingBase toolbarBinding = this.toolbar;
        // Skipped when slot 1 held null, so containingBinding is set only when a toolbar binding
        // exists.
        if (toolbarBinding != null) {
            toolbarBinding.containingBinding = this;
        }
        setRootTag(root);
        invalidateAll();
    }
}
