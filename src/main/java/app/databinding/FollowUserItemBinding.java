/*
 * Concrete binding for the follow-user row. A static table lists the row's thirteen view ids, and
 * one lock-guarded flag tracks pending work: invalidateAll raises it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings lowers it.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.google.android.material.button.MaterialButton;
import com.elnevio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FollowUserItemBinding extends FollowUserItemBase {

    /**
     * Keys are view ids and values are their listing positions from 1: R.id.textView_index is 1,
     * R.id.cardView is 3 and R.id.button_invite is 13. There is one entry per view the constructor
     * takes.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_index, 1);
        sViewsWithIds.put(R.id.layout_item, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.imageView_user, 4);
        sViewsWithIds.put(R.id.textView_user, 5);
        sViewsWithIds.put(R.id.layout_profile, 6);
        sViewsWithIds.put(R.id.textView_name, 7);
        sViewsWithIds.put(R.id.imageView_verified, 8);
        sViewsWithIds.put(R.id.textView_number, 9);
        sViewsWithIds.put(R.id.button_follow, 10);
        sViewsWithIds.put(R.id.button_pending, 11);
        sViewsWithIds.put(R.id.button_following, 12);
        sViewsWithIds.put(R.id.button_invite, 13);
    }

    /**
     * Forwards the views in the exact order of FollowUserItemBase's constructor. The four
     * MaterialButtons come first, so swapping two of them still compiles but binds the wrong
     * button.
     */
    public FollowUserItemBinding(BindingComponent bindingComponent, View root, MaterialButton follow, MaterialButton pending, MaterialButton following, MaterialButton invite, FrameLayout card, CircleImageView user, ImageView verified, LinearLayout item, LinearLayout profile, TextView index, TextView user1, TextView name, TextView number) {
        super(bindingComponent, root, follow, pending, following, invite, card, user, verified, item, profile, index, user1, name, number);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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


    /**
     * Resets the flag, so hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    public final void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
