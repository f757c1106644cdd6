/*
 * Binds the venues screen. mapBindings fills six slots with the root layout in slot 0, the
 * included toolbar binding in slot 1 and four id'd views in slots 2 to 5, and the private
 * constructor hands all six to BaseBinding, links the toolbar back and calls invalidateAll.
 * executeBindings, hasPendingBindings and invalidateAll manage a local dirty-flag word and forward
 * to the toolbar.
 */
package app.databinding;

import binding.BindingBase;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnevio.android.R;

public final class VenuesBinding extends BaseBinding {

    /**
     * Starts with every bit set; executeBindings writes 0 and invalidateAll writes 2.
     */
    public long dirtyFlags = -1L;

    /**
     * The 6 must equal the slot count passed to mapBindings and stay above every index used below.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(6);
    static {
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
    }
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.swipeRefreshLayout_venues, 2);
        viewsWithIds.put(R.id.recyclerView_filter, 3);
        viewsWithIds.put(R.id.recyclerView_venues, 4);
        viewsWithIds.put(R.id.textView_noVenues, 5);
    }

    public VenuesBinding(View root) {
        this(root, BindingBase.mapBindings(root, 6, includedLayouts, viewsWithIds));
    }

    private VenuesBinding(View root, Object[] bindings) {
        // BaseBinding's order is root, filter recycler (slot 3), venues recycler (slot 4), swipe
        // refresh (slot 2), textView_noVenues (slot 5), then toolbar (slot 1). The two
        // RecyclerView arguments share a type, so swapping them compiles but crosses the two
        // lists.
        super(null, root, (LinearLayout) bindings[0], (RecyclerView) bindings[3], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[2], (TextView) bindings[5], (ToolbarBinding) bindings[1]);
        rootLayout.setTag(null);
        // the included toolbar keeps a reference to this binding
        BindingBase component = this.toolbar;
        if (component != null)
            component.containingBinding = this;

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        this.toolbar.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L)
                return true;
        }
        if (this.toolbar.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }
}
