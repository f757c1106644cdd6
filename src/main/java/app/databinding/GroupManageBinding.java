/*
 * Binds a group management list with an included toolbar binding, held in the header field that
 * ListBindingBase supplies. Unlike the bindings built from a root view, its constructor takes
 * views that are already resolved and forwards them to the base, so it does not read the
 * includedLayouts and sViewsWithIds tables. Each flag operation also reaches the header:
 * invalidation and execution are forwarded, and pending work on either side counts.
 */
package app.databinding;

import binding.BindingComponent;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.elnevio.android.R;

public final class GroupManageBinding extends ListBindingBase {


    /**
     * Five slots: toolbar_manage_group is included under slot 0, with its binding in slot 1.
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * IDs take slots 2 to 4, after the root and the included toolbar.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = new IncludedLayouts(5);
        includedLayouts.setIncludes(
                0,
                new String[] {"toolbar_manage_group"},
                new int[] {1},
                new int[] {R.layout.toolbar_manage_group});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView_group, 2);
        sViewsWithIds.put(R.id.layout_noResult, 3);
        sViewsWithIds.put(R.id.button_createGroup, 4);
    }

    /**
     * Starts at 0, so only invalidateAll makes hasPendingBindings report true.
     */
    public long mDirtyFlags;

    /**
     * Makes no invalidateAll call, so the flag stays at 0 after construction.
     */
    public GroupManageBinding(BindingComponent bindingComponent, View view, MaterialButton button,
            LinearLayout noResultLayout, LinearLayout secondaryLayout, RecyclerView recyclerView,
            DualImageBinding header) {

        super(bindingComponent, view, button, noResultLayout, secondaryLayout, recyclerView, header);
    }

    /**
     * Clears this binding's flags, then calls the header's executeBindingsInternal.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        this.header.executeBindingsInternal();

    }

    /**
     * Uses 2 and also calls the header's invalidateAll before requestRebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.header.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Consulted only when this flag is 0, so pending work in the header alone still makes the
        // result true.
        if (this.header.hasPendingBindings()) {
            return true;
        }

        return false;
    }

}
