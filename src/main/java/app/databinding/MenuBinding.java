/*
 * Binds a menu layout of six row layouts with no bound values. The static table gives each row id
 * a slot, and the overrides keep one dirty flag: invalidateAll sets it to 1 and requests a rebind,
 * and executeBindings sets it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elnevio.android.R;

public final class MenuBinding extends RootBindingBase {

    /**
     * Slots 1 to 6 follow declaration order, and a new row id needs an unused slot number.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.layout_event, 1);
        viewIds.put(R.id.layout_edit, 2);
        viewIds.put(R.id.layout_share, 3);
        viewIds.put(R.id.layout_calendar, 4);
        viewIds.put(R.id.layout_cancel, 5);
        viewIds.put(R.id.layout_leave, 6);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public MenuBinding(int index, View root, Object other) {
        super(index, root, other);
    }

}
