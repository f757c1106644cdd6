/*
 * Binds a share layout with a single row and no values. Its overrides keep one dirty flag that
 * invalidateAll raises before it requests a rebind and that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elnevio.android.R;

public final class ShareBinding extends RootBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.layout_share, 1);
    }

    /**
     * Defaults to 0, so a new instance reports no pending bindings.
     */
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

    public ShareBinding(int index, View root, Object other) {
        super(index, root, other);
    }
}
