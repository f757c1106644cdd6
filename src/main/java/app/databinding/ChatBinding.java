/*
 * Binds the chat list screen. mapBindings fills five slots with the root layout, the included
 * toolbar binding and three id'd views, and the private constructor hands them to
 * ToolbarListBinding, links the toolbar back and marks everything dirty. executeBindings,
 * hasPendingBindings and invalidateAll each act on the local dirty flags first and then forward to
 * the toolbar binding.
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

public final class ChatBinding extends ToolbarListBinding {

    /**
     * Starts with every bit set (-1); invalidateAll then writes 2 and executeBindings writes 0.
     */
    public long dirtyFlags = -1L;

    public static final IncludedLayouts includedLayouts = new IncludedLayouts(5);
    static {
        // Slot 1 receives the toolbar's binding, which the private constructor casts to
        // ToolbarBinding2, so the index here and that cast must agree.
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
    }
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.swipeRefreshLayout_chat, 2);
        viewsWithIds.put(R.id.recyclerView_chat, 3);
        viewsWithIds.put(R.id.layout_noResult, 4);
    }

    public ChatBinding(View root) {
        this(root, BindingBase.mapBindings(root,5, includedLayouts, viewsWithIds));
    }

    private ChatBinding(View root, Object[] bindings) {
        // Slot mapping: 0 is the root layout, 4 (layout_noResult) the empty layout, 3 the recycler
        // view, 2 the swipe refresh layout and 1 the toolbar.
        super(null, root, (LinearLayout) bindings[0], (LinearLayout) bindings[4], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2], (ToolbarBinding2) bindings[1]);

        rootLayout.setTag(null);
        // the included toolbar keeps a reference to this binding
        BindingBase component = toolbar;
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
        toolbar.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L)
                return true;
        }
        if (toolbar.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Flags are set under the lock before toolbar and requestRebind run, so a hasPendingBindings call made
            // after this already sees pending work.
            dirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
}
