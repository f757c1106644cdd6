/*
 * Concrete binding for the profile header. A static table holds twenty-seven view ids, and a dirty
 * flag guarded by the instance lock tracks pending work: invalidateAll sets it and requests a
 * rebind, hasPendingBindings checks it, and executeBindings clears it.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.button.MaterialButton;
import com.elnevio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileDetailsBinding extends ProfileDetailsBase {

    /**
     * Values are listing positions from 1, from R.id.layout_top at 1 to R.id.button_blocked at 27.
     * The table covers the twenty-five constructor views plus R.id.layout_count at 12 and
     * R.id.layout_chat at 16, the two rows the base class finds by id.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * This class writes only 0 and 0x1; any nonzero value counts as pending.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 1);
        sViewsWithIds.put(R.id.imageView_profile, 2);
        sViewsWithIds.put(R.id.layout_name, 3);
        sViewsWithIds.put(R.id.layout_verified, 4);
        sViewsWithIds.put(R.id.textView_name, 5);
        sViewsWithIds.put(R.id.imageView_verified, 6);
        sViewsWithIds.put(R.id.imageView_flag, 7);
        sViewsWithIds.put(R.id.textView_about, 8);
        sViewsWithIds.put(R.id.recyclerView_memberships, 9);
        sViewsWithIds.put(R.id.textView_mutualFriends, 10);
        sViewsWithIds.put(R.id.textView_bio, 11);
        sViewsWithIds.put(R.id.layout_count, 12);
        sViewsWithIds.put(R.id.layout_posts, 13);
        sViewsWithIds.put(R.id.textView_posts, 14);
        sViewsWithIds.put(R.id.layout_followers, 15);
        sViewsWithIds.put(R.id.layout_chat, 16);
        sViewsWithIds.put(R.id.textView_followers, 17);
        sViewsWithIds.put(R.id.imageView_followerBadge, 18);
        sViewsWithIds.put(R.id.layout_followings, 19);
        sViewsWithIds.put(R.id.textView_followings, 20);
        sViewsWithIds.put(R.id.layout_othersButton, 21);
        sViewsWithIds.put(R.id.button_follow, 22);
        sViewsWithIds.put(R.id.button_pending, 23);
        sViewsWithIds.put(R.id.button_unfollow, 24);
        sViewsWithIds.put(R.id.imageView_notifications, 25);
        sViewsWithIds.put(R.id.imageView_message, 26);
        sViewsWithIds.put(R.id.button_blocked, 27);
    }

    /**
     * Passes all twenty-five views in the base constructor's order. Runs of one type, such as six
     * LinearLayouts or seven TextViews, mean a swap inside a run still compiles but binds the
     * wrong view.
     */
    public ProfileDetailsBinding(BindingComponent bindingComponent, View root, MaterialButton follow, MaterialButton pending, MaterialButton unfollow, MaterialButton blocked, ImageView verified, ImageView flag, ImageView followerBadge, ImageView notifications, CircleImageView image, ImageView message, ConstraintLayout top, LinearLayout name, LinearLayout verified1, LinearLayout posts, LinearLayout followers, LinearLayout followings, LinearLayout othersButton, RecyclerView memberships, TextView name1, TextView about, TextView mutualFriends, TextView bio, TextView posts1, TextView followers1, TextView followings1) {
        super(bindingComponent, root, follow, pending, unfollow, blocked, verified, flag, followerBadge, notifications, image, message, top, name, verified1, posts, followers, followings, othersButton, memberships, name1, about, mutualFriends, bio, posts1, followers1, followings1);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The lock is released before the inherited rebind request runs.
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
     * Leaves the flag at 0, so hasPendingBindings is false until invalidateAll runs again.
     */
    @Override
    public final void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
