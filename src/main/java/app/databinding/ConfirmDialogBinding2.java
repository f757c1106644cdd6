/*
 * Keeps the pending-rebind state of a dialog with a title, a message and two buttons.
 * invalidateAll sets mDirtyFlags to 0x1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings tests it for nonzero, all under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.elnevio.android.R;

public final class ConfirmDialogBinding2 extends RootBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_title, 1);
        sViewsWithIds.put(R.id.textView_message, 2);
        sViewsWithIds.put(R.id.button_cancel, 3);
        sViewsWithIds.put(R.id.button_done, 4);
    }

    // long that decides change
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Passes its three arguments straight to RootBindingBase in the same order; no view is looked
     * up here.
     */
    public ConfirmDialogBinding2(int sdk, @NonNull View root, Object bindingComponent) {
        super(sdk, root, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
