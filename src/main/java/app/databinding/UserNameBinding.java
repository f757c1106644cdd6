/*
 * Concrete binding for a user name row, forwarding its avatar, verified image, layout and two
 * labels to UserBaseBinding2. It keeps one dirty flag: invalidateAll sets it to 1 and asks for a
 * rebind, hasPendingBindings reports it, and executeBindings sets it back to 0 without writing any
 * view values.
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

public final class UserNameBinding extends UserBaseBinding2
{
    /**
     * Maps six view IDs to slots 1 to 6, including imageView_private, which the constructor's five
     * views do not cover.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * A new instance starts at 0, because the constructor does not call invalidateAll.
     */
    public long dirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.imageView_user, 1);
        UserNameBinding.sViewsWithIds.put(R.id.layout_name, 2);
        UserNameBinding.sViewsWithIds.put(R.id.textView_userName, 3);
        UserNameBinding.sViewsWithIds.put(R.id.imageView_verified, 4);
        UserNameBinding.sViewsWithIds.put(R.id.imageView_private, 5);
        UserNameBinding.sViewsWithIds.put(R.id.textView_name, 6);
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
        // The flag is already 1 when requestRebind runs, so a check made during the rebind request
        // sees pending work.
        this.requestRebind();
    }

    public UserNameBinding(final BindingComponent dataBindingComponent, final View view, final CircleImageView circleImageView, final ImageView imageView, final LinearLayout linearLayout, final TextView textView, final TextView textView2) {
        // textView becomes nameText and textView2 becomes userNameText, which the base class also
        // exposes as usernameText.
        super(dataBindingComponent, view, circleImageView, imageView, linearLayout, textView, textView2);
    }
}
