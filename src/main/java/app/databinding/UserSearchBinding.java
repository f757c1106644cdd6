/*
 * Builds a user-search binding straight from an inflated root view. mapBindings fills a
 * slot-indexed array from the include and id tables, and the private constructor casts the needed
 * entries into FormBinding's fields. It then links the toolbar back to this binding, tags the root
 * and marks everything dirty. The three overrides keep one dirty flag in step with the toolbar
 * binding.
 */
package app.databinding;

import binding.BindingBase;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.elnevio.android.R;


public final class UserSearchBinding extends FormBinding  {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        // Nine slots: the root at 0, the toolbar include at 1, and the seven ids below at 2 to 8.
        INCLUDES = new IncludedLayouts(9);
        INCLUDES.setIncludes(0, 
            new String[]{"toolbar"},
            new int[]{1},
            new int[]{R.layout.toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.textField_search, 2);
        VIEW_IDS.put(R.id.editText_search, 3);
        VIEW_IDS.put(R.id.layout_users, 4);
        VIEW_IDS.put(R.id.recyclerView_users, 5);
        VIEW_IDS.put(R.id.layout_done, 6);
        VIEW_IDS.put(R.id.button_done, 7);
        VIEW_IDS.put(R.id.layout_noResult, 8);
    }
    
    /**
     * Starts at -1, with all bits set, so the binding reports pending work before the first
     * execution.
     */
    public long dirtyFlags = -1;
    public UserSearchBinding(View root) {
        // The length 9 passed here matches the slot count of INCLUDES.
        this(root, BindingBase.mapBindings(root, 9, INCLUDES, VIEW_IDS));
    }

    private UserSearchBinding(View root, Object[] bindings) {
        // Each index is a VIEW_IDS slot. For example, button_done maps to 7, so bindings[7]
        // becomes the MaterialButton, and editText_search maps to 3, so bindings[3] becomes the
        // TextInputEditText. A mismatched widget type throws ClassCastException here.
        super(null, root, (MaterialButton) bindings[7], (TextInputEditText) bindings[3],
                (LinearLayout) bindings[0], (LinearLayout) bindings[8], (LinearLayout) bindings[4],
                (RecyclerView) bindings[5], (ToolbarBinding2) bindings[1]);
        // Clears any existing tag on the root before setRootTag is called.
        root.setTag(null);
        // link the included toolbar back to this binding
        if (toolbar != null) {
            toolbar.containingBinding = this;
        }
        setRootTag(root);
        // Comes after every field and the toolbar link are set, so the requested rebind sees a
        // finished binding.
        invalidateAll();
    }

    /**
     * The flag reset happens under the lock; the toolbar then executes outside it.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        toolbar.executeBindingsInternal();
    }

    /**
     * Pending if the local flag or the toolbar reports pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the flag and invalidates the toolbar before requestRebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
}
