/*
 * Binds the chat screen, which embeds a toolbar layout bound by its own ToolbarBinding2. Pending
 * state spans both bindings: hasPendingBindings() is true if this dirtyFlags is nonzero or the
 * toolbar reports pending, invalidateAll() marks both before calling requestRebind(), and
 * executeBindings() clears this flag and then runs the toolbar's bindings. The static tables
 * describe eleven slots: the root at 0, the included toolbar at 1 and nine plain views at 2–10.
 */
package app.databinding;

import binding.BindingComponent;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elnevio.android.R;

public final class ChatBinding2 extends ChatBindingBase {

    /**
     * Sized for 11 slots: the root, the toolbar include and the nine ids mapped below.
     */
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    // the toolbar layout is included at index 1; other view ids map to their binding indexes
    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(11);
        includes = includedLayouts;
        // The three arrays are parallel: the include named "toolbar" sits at slot 1 and uses
        // R.layout.toolbar, so the arrays must stay the same length and order.
        String[] layouts = {"toolbar"};
        int[] indexes = {1};
        int[] layoutIds = {R.layout.toolbar};
        includedLayouts.setIncludes(0, layouts, indexes, layoutIds);
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout_requests, 2);
        viewIds.put(R.id.textView_messageRequests, 3);
        viewIds.put(R.id.textView_requests, 4);
        viewIds.put(R.id.layout_chat, 5);
        viewIds.put(R.id.swipeRefreshLayout_chat, 6);
        viewIds.put(R.id.recyclerView_chat, 7);
        viewIds.put(R.id.floatingButton_message, 8);
        viewIds.put(R.id.layout_noResult, 9);
        viewIds.put(R.id.button_start, 10);
    }

    public ChatBinding2(BindingComponent bindingComponent, View root, MaterialButton button, FloatingActionButton floatingActionButton, ConstraintLayout layoutNoResult, LinearLayout layoutRequests, ConstraintLayout layoutChat, RecyclerView recyclerViewChat, SwipeRefreshLayout swipeRefreshLayout, ToolbarBinding2 toolbarBinding2) {
        super(bindingComponent, root, button, floatingActionButton, layoutNoResult, layoutRequests, layoutChat, recyclerViewChat, swipeRefreshLayout, toolbarBinding2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns early while holding the lock; the toolbar is only queried after the lock is
            // released, so this binding's lock is never held during that call.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending. The toolbar is marked next, before requestRebind() runs.
            this.dirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs outside this binding's lock, so the toolbar's bindings execute as part of this
        // screen's.
        this.toolbar.executeBindingsInternal();
    }
}
