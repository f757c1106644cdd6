/*
 * Binds the user search screen. mapBindings fills seven slots with the root layout in slot 0, the
 * included toolbar binding in slot 1 and five id'd views in slots 2 to 6. The private constructor
 * passes four of those views and the toolbar to SearchBindingBase, links the toolbar back and
 * calls invalidateAll. The remaining methods keep a local dirty-flag word and forward to the
 * toolbar.
 */
package app.databinding;

import binding.BindingBase;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.elnevio.android.R;

public final class UsersSearchBinding extends SearchBindingBase {

    public long dirtyFlags = -1L;

    public static final IncludedLayouts includedLayouts = new IncludedLayouts(7);
    static {
        // The toolbar here is cast to ToolbarBinding, not the ToolbarBinding2 used by the chat and
        // checkout screens, so slot 1's binding must be of that type.
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
    }
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot 2 (textField_search) is looked up but never passed on; only the edit text inside
        // it, slot 3, reaches a field.
        viewsWithIds.put(R.id.textField_search, 2);
        viewsWithIds.put(R.id.editText_search, 3);
        viewsWithIds.put(R.id.swipeRefreshLayout_users, 4);
        viewsWithIds.put(R.id.recyclerView_users, 5);
        viewsWithIds.put(R.id.layout_noResult, 6);
    }

    public UsersSearchBinding(View root) {
        this(root, BindingBase.mapBindings(root, 7, includedLayouts, viewsWithIds));
    }

    private UsersSearchBinding(View root, Object[] bindings) {
        super(null, root, (TextInputEditText) bindings[3], (LinearLayout) bindings[0], (LinearLayout) bindings[6], (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[4], (ToolbarBinding) bindings[1]);
        searchLayout.setTag(null);
        // the included toolbar keeps a reference to this binding
        if (toolbar != null)
            toolbar.containingBinding = this;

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
            // Sets only bit 1 (value 2), so hasPendingBindings reports true until executeBindings resets it to 0.
            dirtyFlags = 2L;
        }
        toolbar.invalidateAll();

        requestRebind();
    }
}
