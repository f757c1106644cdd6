/*
 * Binds a layout holding one fragment container through ContainerBaseBinding; its body matches
 * ContainerWrapperBinding's. With nothing to bind, each rebind method only touches dirtyFlags
 * under a lock on this object.
 */
package databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;


import com.elnevio.android.R;

public final class User extends ContainerBaseBinding {

    public static final SparseIntArray   sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);

    }

    /**
     * Stays 0 after construction because the constructor never calls invalidateAll, so no rebind
     * is pending until invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    public User(BindingComponent bindingComponent, View root, LinearLayout container) {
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
