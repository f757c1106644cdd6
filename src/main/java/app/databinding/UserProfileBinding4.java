/*
 * Concrete binding for a user row with follow, pending, following, remove, accept and reject
 * buttons. The static table gives thirteen view ids slots 1 to 13, and the constructor hands its
 * fourteen views unchanged to AbstractActionBinding. The overrides keep one dirty flag, which
 * invalidateAll raises and executeBindings clears.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.elnevio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;


public final class UserProfileBinding4 extends AbstractActionBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.imageView_user, 1);
        viewIds.put(R.id.layout_profile, 2);
        viewIds.put(R.id.textView_name, 3);
        viewIds.put(R.id.imageView_verified, 4);
        viewIds.put(R.id.imageView_private, 5);
        viewIds.put(R.id.textView_followers, 6);
        viewIds.put(R.id.button_remove, 7);
        viewIds.put(R.id.button_follow, 8);
        viewIds.put(R.id.button_pending, 9);
        viewIds.put(R.id.button_following, 10);
        viewIds.put(R.id.layout_acceptReject, 11);
        viewIds.put(R.id.button_reject, 12);
        viewIds.put(R.id.button_accept, 13);
    }

    /**
     * A fresh instance holds 0 and reports no pending bindings until invalidateAll.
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

    /**
     * The six buttons come first, in an order unlike viewIds: accept comes before reject here,
     * reject before accept in the table. Each argument keeps its position in the super call, so a
     * reordered parameter must be matched there.
     */
    public UserProfileBinding4(BindingComponent component, View root, MaterialButton remove, MaterialButton follow, MaterialButton pending, MaterialButton following, MaterialButton accept, MaterialButton reject, ImageView imageView, CircleImageView circleImageView, ImageView private_, LinearLayout profile, LinearLayout acceptReject, LinearLayout layout, TextView followers, TextView name) {
        super(component, root, remove, follow, pending, following, accept, reject, imageView, circleImageView, private_, profile, acceptReject, layout, followers, name);
    }

}
