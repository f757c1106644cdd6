/*
 * Binds a layout that holds one fragment container, reusing ContainerBaseBinding's field. With no
 * bound expressions, the rebind methods only set, clear or test dirtyFlags under a lock on this
 * object.
 */
package databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;


import com.elnevio.android.R;

public final class ContainerWrapperBinding extends ContainerBaseBinding {

    public static final SparseIntArray   sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);

    }

    /**
     * Stays 0 after construction because the constructor does not call invalidateAll, so
     * hasPendingBindings reports false until invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    public ContainerWrapperBinding(BindingComponent bindingComponent, View root, LinearLayout container) {
        super(bindingComponent, root, container);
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
