/*
 * Concrete notification list screen that includes a toolbar layout. Each of its bind,
 * pending-check and invalidate calls also reaches the nested toolbar binding, so the toolbar is
 * bound, checked and invalidated together with the screen.
 */
package app.databinding;

import binding.BindingComponent;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.elnevio.android.R;


public final class NotificationBinding2 extends ListScreenBinding {

    /**
     * Six slots in all: slot 1 goes to the included toolbar and slots 2 to 5 to the views in
     * viewIds.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(6);
    public static final SparseIntArray viewIds;

    static {
        // Registers the toolbar layout under the tag toolbar at slot 1, so viewIds must not reuse
        // that slot.
        includedLayouts.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.swipeRefreshLayout_notification, 2);
        viewIds.put(R.id.recyclerView_notification, 3);
        viewIds.put(R.id.layout_noResult, 4);
        viewIds.put(R.id.button_reload, 5);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs after this binding's flag is cleared and outside its lock, so this monitor is not
        // held while the toolbar binds.
        toolbar.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Even with its own flag at 0, the screen counts as pending while the toolbar has work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 2 rather than the 1 used elsewhere; hasPendingBindings only tests for non-zero.
            dirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    public NotificationBinding2(BindingComponent component, View root, MaterialButton actionButton, LinearLayout headerLayout, LinearLayout noResultLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, ToolbarBinding toolbar) {
        super(component, root, actionButton, headerLayout, noResultLayout, recyclerView, swipeRefresh, toolbar);
    }

}
