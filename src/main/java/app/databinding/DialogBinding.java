/*
 * Binds a dialog layout with a title, a message and cancel and done buttons, and holds no bound
 * values. The static table gives each view id a slot, and the three overrides only track one dirty
 * flag, which invalidateAll raises and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elnevio.android.R;

public final class DialogBinding extends RootBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.textView_title, 1);
        viewIds.put(R.id.textView_message, 2);
        viewIds.put(R.id.button_cancel, 3);
        viewIds.put(R.id.button_done, 4);
    }

    /**
     * Defaults to 0, so a new instance reports no pending bindings until invalidateAll runs.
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

    public DialogBinding(int index, View root, Object other) {
        super(index, root, other);
    }

}
