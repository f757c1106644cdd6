/*
 * Adds dirty-flag tracking to the membership row views held in MembershipBindingBase. These
 * methods read and write the flag under the instance lock. invalidateAll sets it to 1 and then
 * requests a rebind outside the lock, hasPendingBindings tests whether it is nonzero, and
 * executeBindings clears it to 0 without updating any view.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.google.android.material.imageview.ShapeableImageView;
import com.elnevio.android.R;

public final class MembershipViewBinding extends MembershipBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps three view ids to indices 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_memberships, 1);
        sViewsWithIds.put(R.id.textView_memberships, 2);
        sViewsWithIds.put(R.id.textView_venue, 3);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    /**
     * Forwards the four views unchanged and in the same order.
     */
    public MembershipViewBinding(BindingComponent binding, View view, ShapeableImageView imageView, LinearLayout layout, TextView textView, TextView textView2) {
        super(binding, view, imageView, layout, textView, textView2);
    }
}
