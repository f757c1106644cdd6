/*
 * Holds a dialog's OK and contact buttons and its root layout, all passed in already found. It
 * tracks whether a rebind is pending with one dirty-flag word guarded by this object's lock. The
 * flag starts at zero here, so nothing is pending until invalidateAll sets it to 1.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.elnevio.android.R;

public final class ConfirmDialogBinding extends DialogButtonsBinding {

    /**
     * Maps the two button ids to slots 1 and 2. This class's constructor takes its views directly
     * and does not read this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_ok, 1);
        sViewsWithIds.put(R.id.button_contact, 2);
    }
    public long mDirtyFlags;

    public ConfirmDialogBinding(BindingComponent component, View root, MaterialButton buttonOk, MaterialButton buttonContact, LinearLayout layoutRoot) {
        super(component, root, buttonOk, buttonContact, layoutRoot);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
