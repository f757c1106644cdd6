/*
 * Binding with no component and no data: it takes a bare root view and pulls one view out of it
 * through mapBindings. After that it keeps only a dirty flag, set by invalidateAll, cleared by
 * executeBindings and tested by hasPendingBindings.
 */
package app.databinding;

import binding.BindingBase;
import android.view.View;


public final class EmptyItemBinding extends BindingBase  {

    // views
    public final View itemView;

    /**
     * Starts at -1, but the constructor's invalidateAll call replaces it with 0x1 before the
     * object is returned.
     */
    public long dirtyFlags = -1L;

    public EmptyItemBinding(View root) {
        super(0, root, null);
        // The returned array's first slot is cast to View and becomes itemView.
        Object[] bindings = mapBindings(root, 1, null, null);
        this.itemView = (View) bindings[0];
        // The item view's tag is cleared before setRootTag runs on the root. invalidateAll comes
        // last, so a rebind is requested only once itemView is assigned.
        this.itemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
