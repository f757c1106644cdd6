/*
 * Binding for a feed header that extends ProfileHeaderBindingBase2 and forwards thirteen views to
 * it in constructor order. It binds no expressions: invalidateAll marks it dirty and asks for a
 * rebind, hasPendingBindings reports the mark, and executeBindings clears it without touching any
 * view. The dirty flag is the only per-instance state here, and it is guarded by the instance's
 * own monitor.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elnevio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FeedsHeaderBinding extends ProfileHeaderBindingBase2 {
    /**
     * Fifteen ids mapped to 1 through 15, running from the header layouts and profile image,
     * through the top-bar icons and their badges, to the back button and the title.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_feedsHeader, 1);
        sViewsWithIds.put(R.id.layout_profileImage, 2);
        sViewsWithIds.put(R.id.imageView_profile, 3);
        sViewsWithIds.put(R.id.imageView_profileBadge, 4);
        sViewsWithIds.put(R.id.imageView_logo, 5);
        sViewsWithIds.put(R.id.imageView_search, 6);
        sViewsWithIds.put(R.id.layout_notification, 7);
        sViewsWithIds.put(R.id.imageView_notification, 8);
        sViewsWithIds.put(R.id.imageView_notificationBadge, 9);
        sViewsWithIds.put(R.id.layout_chat, 10);
        sViewsWithIds.put(R.id.imageView_chat, 11);
        sViewsWithIds.put(R.id.imageView_chatBadge, 12);
        sViewsWithIds.put(R.id.layout_othersHeader, 13);
        sViewsWithIds.put(R.id.imageView_back, 14);
        sViewsWithIds.put(R.id.textView_title, 15);
    }
    
    public long dirtyFlags;
    
    public FeedsHeaderBinding(BindingComponent bindingComponent, View root, ImageView imageBack,
                              ImageView imageSettings, ImageView imageEdit, ImageView imageViewOptions,
                              CircleImageView imageAvatar, ImageView imagePhoto, ImageView imageOptions,
                              ConstraintLayout layoutHeader, ConstraintLayout layoutContent,
                              ConstraintLayout layoutFooter, ConstraintLayout layoutStats,
                              ConstraintLayout layoutOptions, TextView textName) {
        // Arguments go to the base in exactly the order of this constructor's parameters, so
        // adding or reordering a view means changing both lists together.
        super(bindingComponent, root, imageBack, imageSettings, imageEdit, imageViewOptions, imageAvatar, imagePhoto,
                imageOptions, layoutHeader, layoutContent, layoutFooter, layoutStats, layoutOptions, textName);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag, with no view update, is all a rebind does for this layout.
            dirtyFlags = 0;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
