/*
 * Keeps the pending-rebind state of a membership row. invalidateAll sets mDirtyFlags to 0x1 and
 * requests a rebind, executeBindings sets it back to 0, and hasPendingBindings is true while it is
 * nonzero, each touching the word under this object's lock.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnevio.android.R;


public final class MembershipBinding extends MembershipBaseBinding {

    /**
     * Only imageView_memberships gets a slot, slot 1; layoutMembership still reaches the base
     * class as a constructor argument.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_memberships, 1);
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

    public MembershipBinding(@Nullable BindingComponent bindingComponent, @NonNull View root
            , ImageView imageViewMemberships, LinearLayout layoutMembership) {
        super(bindingComponent, root, imageViewMemberships, layoutMembership);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
