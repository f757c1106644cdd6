/*
 * Binds a country search screen. The public constructor has mapBindings gather the root's views
 * and two included layouts into a nine-slot array. The private constructor then casts each slot to
 * the type the base class expects. The two included bindings, a toolbar and a profile-completion
 * header, are linked back to this binding as their container. Dirty state is one long guarded by
 * this object's lock. executeBindings, hasPendingBindings and invalidateAll each handle their own
 * flag first and then pass the call on to both included bindings.
 */
package app.databinding;

import binding.BindingBase;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elnevio.android.R;


public final class CountrySearchBinding extends FormBaseBinding {

    public static final IncludedLayouts sIncludes = new IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 hosts the toolbar include. Its child binding lands in slot 3, which the
        // constructor casts to ToolbarBinding.
        sIncludes.setIncludes(1,
                new String[]{"toolbar"},
                new int[]{3},
                new int[]{R.layout.toolbar});
        // Slot 2 hosts the profile-completion header include; its binding lands in slot 4 and is
        // cast to AbstractCompleteHeaderBinding.
        sIncludes.setIncludes(2,
                new String[]{"toolbar_profile_completion"},
                new int[]{4},
                new int[]{R.layout.toolbar_profile_completion});
        // Slots 5 to 8 are found by view id. Slots 0 to 2 are the root and the two include hosts,
        // which are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_header, 5);
        sViewsWithIds.put(R.id.textField_search, 6);
        sViewsWithIds.put(R.id.editText_search, 7);
        sViewsWithIds.put(R.id.recyclerView_country, 8);
    }
    /**
     * Starts with every bit set, since the initializer runs after super returns. The constructor's
     * closing invalidateAll then replaces it with 4. Any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public CountrySearchBinding(View root) {
        // mapBindings runs inside this() before the object exists, so it must be static. Its size
        // of 9 covers slots 0 to 8.
        this(root, mapBindings(root, 9, sIncludes, sViewsWithIds));
    }

    private CountrySearchBinding(View root, Object[] bindings) {
        super(null, root, (TextInputEditText) bindings[7], (LinearLayout) bindings[1], (LinearLayout) bindings[2],
                (LinearLayout) bindings[0], (RecyclerView) bindings[8], (TextView) bindings[5],
                (ToolbarBinding) bindings[3], (AbstractCompleteHeaderBinding) bindings[4]);
        // Checked for its type only; the view is not kept.
        TextInputLayout textFieldSearch = (TextInputLayout) bindings[6];
        contentLayout.setTag(null);
        noResultLayout.setTag(null);
        rootLayout.setTag(null);
        BindingBase toolbarBinding = toolbar;
        if (toolbarBinding != null) {
            toolbarBinding.containingBinding = this;
        }
        BindingBase profileCompletionBinding = followings;
        if (profileCompletionBinding != null) {
            profileCompletionBinding.containingBinding = this;
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The own flag is cleared under the lock before the children run, so the lock is not held
        // while they execute.
        toolbar.executeBindingsInternal();
        followings.executeBindingsInternal();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked outside the lock, and the first one found dirty returns true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (followings.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4;
        }
        toolbar.invalidateAll();
        followings.invalidateAll();
        // Both includes are marked before requestRebind, so their flags are already set when this
        // binding asks to be rebound.
        requestRebind();
    }

}
