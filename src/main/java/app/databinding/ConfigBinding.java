/*
 * Binding for a layout whose id table holds one recycler view. It tracks pending work in a single
 * flag: invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it, and no
 * view is updated along the way.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elnevio.android.R;

/**
 * Layout containing a recycler view.
 */
public final class ConfigBinding extends RootBindingBase {

    /**
     * The recycler view id is given slot 1, which leaves slot 0 for the root.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.recyclerView_config, 1);
    }

    /**
     * Starts at zero, so hasPendingBindings returns false until invalidateAll has run.
     */
    public long dirtyFlags;

    /**
     * Unlike the sibling bindings, this constructor does not map views or call invalidateAll; the
     * caller supplies the field count, root and component.
     */
    public ConfigBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
