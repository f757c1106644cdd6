/*
 * Binds the contacts screen. A static table gives each view id an array index, and the public
 * constructor maps the root view into an array of that many slots. The private constructor then
 * casts each slot to its view type for the base binding. This binding's dirty flags and the
 * toolbar binding's flags decide whether a rebind is pending. invalidateAll marks both and
 * requests a rebind, and executeBindings clears this binding's flags before running the toolbar's
 * bindings.
 */
package app.databinding;

import binding.BindingBase;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elnevio.android.R;

public final class ContactsBinding extends databinding.PostFormBinding {

    /**
     * Starts with every bit set (-1), so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        // Nine slots: index 0 for the root, 1 for the toolbar include, and 2 through 8 for the
        // seven ids below.
        includedLayouts = new IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[]{"toolbar",}, new int[]{1,}, new int[]{R.layout.toolbar,});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_contacts, 2);
        viewsWithIds.put(R.id.textField_search, 3);
        viewsWithIds.put(R.id.editText_search, 4);
        viewsWithIds.put(R.id.recyclerView_connect, 5);
        viewsWithIds.put(R.id.recyclerView_contact, 6);
        viewsWithIds.put(R.id.layout_progress, 7);
        viewsWithIds.put(R.id.layout_noResult, 8);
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
            mDirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    public ContactsBinding(View root) {
        // The 9 must match the slot count above, because the private constructor reads indices up
        // to 8.
        this(root, BindingBase.mapBindings(root, 9, includedLayouts, viewsWithIds));
    }

    // receives the views that mapBindings found in the layout
    private ContactsBinding(View root, Object[] bindings) {
        super(null, root, (TextInputEditText) bindings[4], (LinearLayout) bindings[0], (LinearLayout) bindings[2],
                (LinearLayout) bindings[8], (LinearLayout) bindings[7], (RecyclerView) bindings[5],
                (RecyclerView) bindings[6], (ToolbarBinding) bindings[1]);
        // type-checked, but not kept by the base binding
        final TextInputLayout searchField = (TextInputLayout) bindings[3];
        this.rootLayout.setTag(null);
        BindingBase toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            toolbarBinding.containingBinding = this;
        }
        setRootTag(root);
        invalidateAll();
    }
}
