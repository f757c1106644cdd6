/*
 * User row binding that passes a group image, a badge image, a layout and two text views to
 * MemberItemBindingBase and adds a dirty flag. invalidateAll sets the flag to 1 under the instance
 * lock, then requests a rebind outside it. hasPendingBindings returns true while the flag is
 * nonzero, and executeBindings clears it to 0 without writing to any view.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.elnevio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserRowBinding extends MemberItemBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps five view ids to indices 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_user, 1);
        sViewsWithIds.put(R.id.layout_profile, 2);
        sViewsWithIds.put(R.id.textView_name, 3);
        sViewsWithIds.put(R.id.imageView_verified, 4);
        sViewsWithIds.put(R.id.textView_admin, 5);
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
     * Forwards its five views unchanged and in the same order. nameText and membersText share a
     * type, so their order decides where each one goes.
     */
    public UserRowBinding(BindingComponent binding, View view, CircleImageView groupImage, ImageView badgeImage, LinearLayout layout, TextView nameText, TextView membersText) {
        super(binding, view, groupImage, badgeImage, layout, nameText, membersText);
    }
}
