/*
 * Concrete binding for a user profile card. Its superclass receives twenty views. This class adds
 * a static table of twenty view ids and a dirty flag that invalidateAll sets before requesting a
 * rebind, hasPendingBindings reads and executeBindings clears, all under the lock on this.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.imageview.ShapeableImageView;
import com.elnevio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserProfileBinding extends ProfileBinding3 {

    /**
     * Values are listing positions from 1, one per constructor view: R.id.cardView_profile is 1,
     * R.id.siv_profile is 2, and the three R.id.circularImageView_profile ids take 10 to 12.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Written in this class only by the overrides below, each inside a synchronized block.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView_profile, 1);
        sViewsWithIds.put(R.id.siv_profile, 2);
        sViewsWithIds.put(R.id.layout_nameAge, 3);
        sViewsWithIds.put(R.id.textView_nameAge, 4);
        sViewsWithIds.put(R.id.imageView_verified, 5);
        sViewsWithIds.put(R.id.textView_about, 6);
        sViewsWithIds.put(R.id.imageView_flag, 7);
        sViewsWithIds.put(R.id.textView_nationality, 8);
        sViewsWithIds.put(R.id.layout_mutual, 9);
        sViewsWithIds.put(R.id.circularImageView_profile1, 10);
        sViewsWithIds.put(R.id.circularImageView_profile2, 11);
        sViewsWithIds.put(R.id.circularImageView_profile3, 12);
        sViewsWithIds.put(R.id.textView_mutual, 13);
        sViewsWithIds.put(R.id.layout_bio, 14);
        sViewsWithIds.put(R.id.textView_bio, 15);
        sViewsWithIds.put(R.id.layout_interests, 16);
        sViewsWithIds.put(R.id.recyclerView_interests, 17);
        sViewsWithIds.put(R.id.imageView_ignore, 18);
        sViewsWithIds.put(R.id.layout_follow, 19);
        sViewsWithIds.put(R.id.imageView_message, 20);
    }

    /**
     * Views arrive grouped by type, not in the table's order. siv_profile is 2 in the table, but
     * profileImage is the fifteenth view argument, and nameAge is a LinearLayout while nameAge1 is
     * its TextView. Same-type runs, such as the five LinearLayouts, still compile if swapped.
     */
    public UserProfileBinding(BindingComponent bindingComponent, View root, CardView cardView, CircleImageView profile1, CircleImageView profile2, CircleImageView profile3, ImageView verified, ImageView flag, ImageView ignore, ImageView message, LinearLayout nameAge, LinearLayout mutual, LinearLayout bio, LinearLayout interests, LinearLayout follow, RecyclerView interestsRecyclerView, ShapeableImageView profileImage, TextView nameAge1, TextView about, TextView nationality, TextView mutual1, TextView bio1) {
        super(bindingComponent, root, cardView, profile1, profile2, profile3, verified, flag, ignore, message, nameAge, mutual, bio, interests, follow, interestsRecyclerView, profileImage, nameAge1, about, nationality, mutual1, bio1);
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
     * Clearing to 0 makes hasPendingBindings false until the next invalidateAll.
     */
    @Override
    public final void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
