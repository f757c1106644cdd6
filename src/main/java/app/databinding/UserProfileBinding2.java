/*
 * Concrete binding for a user profile row, forwarding a check box, an avatar, an image, a layout
 * and a name label to UserItemBinding3. It tracks one dirty flag: invalidateAll sets it to 1 and
 * asks for a rebind, hasPendingBindings reports it, and executeBindings clears it without writing
 * view values.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.elnevio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserProfileBinding2 extends UserItemBinding3
{
    /**
     * Maps five view IDs to slots 1 to 5: the avatar, the profile layout, the name, the verified
     * image and a tag image. The check box has no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0 on a new instance, since the constructor does not call invalidateAll.
     */
    public long dirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.imageView_user, 1);
        UserProfileBinding2.sViewsWithIds.put(R.id.layout_profile, 2);
        UserProfileBinding2.sViewsWithIds.put(R.id.textView_name, 3);
        UserProfileBinding2.sViewsWithIds.put(R.id.imageView_verified, 4);
        UserProfileBinding2.sViewsWithIds.put(R.id.imageView_tag, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
        this.requestRebind();
    }

    public UserProfileBinding2(final BindingComponent dataBindingComponent, final View view, final CheckBox checkBox, final CircleImageView circleImageView, final ImageView imageView, final LinearLayout linearLayout, final TextView textView) {
        // The views are forwarded in the order received: check box, avatar, image, layout, label.
        // UserItemBinding3 decides which field each one fills.
        super(dataBindingComponent, view, checkBox, circleImageView, imageView, linearLayout, textView);
    }
}
