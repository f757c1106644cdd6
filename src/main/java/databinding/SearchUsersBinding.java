/*
 * Concrete binding for the user search screen, built on FormationSelectListener's fields. Each
 * rebind method handles its own dirtyFlags under a lock on this object and then passes the call on
 * to the included toolbar binding. That way the toolbar refreshes, and reports pending work,
 * together with the screen.
 */
package databinding;

import app.databinding.ToolbarBinding;
import binding.BindingComponent;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import com.google.android.material.textfield.TextInputEditText;
import com.elnevio.android.R;

public final class SearchUsersBinding extends FormationSelectListener {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: the root at 0, the included toolbar at 1 and the five ids below at 2 to 6.
        includedLayouts = new IncludedLayouts(7);
        // Declares that the root (slot 0) includes the toolbar layout, whose binding goes in slot
        // 1.
        includedLayouts.setIncludes(0
                , new String[]{"toolbar"}
                , new int[]{1}
                , new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textField_search, 2);
        sViewsWithIds.put(R.id.editText_search, 3);
        sViewsWithIds.put(R.id.swipeRefreshLayout_users, 4);
        sViewsWithIds.put(R.id.recyclerView_users, 5);
        sViewsWithIds.put(R.id.layout_noResult, 6);
    }

    public long dirtyFlags;

    public SearchUsersBinding(BindingComponent bindingComponent, View root, TextInputEditText editText, LinearLayout layoutTop, LinearLayout layoutBottom, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, ToolbarBinding toolbar) {
        super(bindingComponent, root, editText, layoutTop, layoutBottom, recyclerView, swipeRefresh, toolbar);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        this.toolbar.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Invalidates the toolbar before requesting the rebind, so that pass finds the toolbar
        // dirty too.
        toolbar.invalidateAll();
        requestRebind();
    }

}
