/*
 * Binds a user list item whose views are held by UserBaseBinding, adding a dirty flag that
 * invalidateAll sets to 1 and executeBindings resets to 0. The id map lists six views, from the
 * user image to the tag image.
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

public final class UserItemBinding extends UserBaseBinding {
    /**
     * Resource id to slot index, 1 through 6. The checkbox is the only view field not named in
     * this map.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero at construction; hasPendingBindings turns true only after invalidateAll.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        UserItemBinding.sViewsWithIds.put(R.id.imageView_user, 1);
        UserItemBinding.sViewsWithIds.put(R.id.layout_profile, 2);
        UserItemBinding.sViewsWithIds.put(R.id.textView_name, 3);
        UserItemBinding.sViewsWithIds.put(R.id.imageView_verified, 4);
        UserItemBinding.sViewsWithIds.put(R.id.textView_member, 5);
        UserItemBinding.sViewsWithIds.put(R.id.imageView_tag, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public UserItemBinding(final BindingComponent bindingComponent, final View view, final CheckBox checkBox, final CircleImageView circleImageView, final ImageView imageView, final LinearLayout linearLayout, final TextView textView, final TextView textView2) {
        // All six views are forwarded in the same order UserBaseBinding expects. For example, the
        // sixth argument, textView2, ends up as nameText.
        super(bindingComponent, view, checkBox, circleImageView, imageView, linearLayout, textView, textView2);
    }
}
