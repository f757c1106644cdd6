/*
 * Binds the services screen on top of ButtonListBaseBinding: an update button and layout, a
 * services list and an included toolbar. Its rebind methods clear, test or set dirtyFlags under a
 * lock and also forward to the toolbar binding, so both refresh together.
 */
package databinding;

import app.databinding.ButtonListBaseBinding;
import app.databinding.ToolbarBinding;
import binding.BindingComponent;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.button.MaterialButton;
import com.elnevio.android.R;

public final class ServicesBinding extends ButtonListBaseBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root at 0, the toolbar include at 1 and the four ids below at 2 to 5.
        includedLayouts = new IncludedLayouts(6);
        includedLayouts.setIncludes(0
                , new String[] {"toolbar"}
                , new int[] {1}
                , new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_header, 2);
        sViewsWithIds.put(R.id.recyclerView_services, 3);
        sViewsWithIds.put(R.id.layout_update, 4);
        sViewsWithIds.put(R.id.button_update, 5);

    }

    public long dirtyFlags;

    public ServicesBinding(BindingComponent bindingComponent, View root, MaterialButton buttonUpdate, LinearLayout layoutUpdate, RecyclerView recyclerServices, ToolbarBinding toolbar) {
        super(bindingComponent, root, buttonUpdate, layoutUpdate, recyclerServices, toolbar);

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the toolbar's bindings as part of this pass, after this binding's own flags are
        // cleared.
        this.toolbar.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar makes this binding report pending too.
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
        toolbar.invalidateAll();
        requestRebind();
    }

}
