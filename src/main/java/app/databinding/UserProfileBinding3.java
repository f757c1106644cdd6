/*
 * Binding for a user row with an avatar, a verified badge, a name and an action button, built on
 * ActionItemBaseBinding. Because no expressions are bound, the only work is bookkeeping on one
 * dirty flag: invalidateAll raises it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings lowers it.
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

public final class UserProfileBinding3 extends ActionItemBaseBinding {
    /**
     * Five ids, from the user image at 1 to the blocked button at 5.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_user, 1);
        sViewsWithIds.put(R.id.layout_profile, 2);
        sViewsWithIds.put(R.id.textView_name, 3);
        sViewsWithIds.put(R.id.imageView_verified, 4);
        sViewsWithIds.put(R.id.button_blocked, 5);
    }
    
    public long dirtyFlags;
    
    public UserProfileBinding3(BindingComponent bindingComponent, View root, MaterialButton buttonAction,
                               CircleImageView imageUser, ImageView imageVerified, LinearLayout layoutIcon,
                               LinearLayout layoutProfile, TextView textName) {
        // All six views go to the base in the order of this constructor's parameters.
        super(bindingComponent, root, buttonAction, imageUser, imageVerified, layoutIcon, layoutProfile, textName);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is nonzero after invalidateAll and zero again after executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
