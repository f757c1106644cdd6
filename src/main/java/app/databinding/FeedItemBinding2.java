/*
 * Keeps the rebind state for a feed card showing an image, activity and name texts, a tag, a date,
 * and a friends-and-price row with two circular avatars. Every view is handed unchanged to
 * UserCardBaseBinding. This class only owns the dirty flag: invalidateAll sets it to 1 before
 * requestRebind, hasPendingBindings reads it and executeBindings clears it. Nothing in
 * executeBindings writes to a view.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elnevio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

 public final class FeedItemBinding2 extends UserCardBaseBinding   {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven ids take indices 1 through 11; the two avatar ids are 8 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.siv_feed, 1);
        sViewsWithIds.put(R.id.textView_activityEvent, 2);
        sViewsWithIds.put(R.id.textView_name, 3);
        sViewsWithIds.put(R.id.imageView_tag, 4);
        sViewsWithIds.put(R.id.textView_dateTime, 5);
        sViewsWithIds.put(R.id.layout_friendsPrice, 6);
        sViewsWithIds.put(R.id.layout_images, 7);
        sViewsWithIds.put(R.id.circularImageView_1, 8);
        sViewsWithIds.put(R.id.circularImageView_2, 9);
        sViewsWithIds.put(R.id.textView_friends, 10);
        sViewsWithIds.put(R.id.textView_price, 11);
    }
    
    public long mDirtyFlags;

    /**
     * Parameter order differs from the id order above, with the secondary avatar first and the
     * card view before the feed image; each argument is passed on in the same position.
     */
    public FeedItemBinding2(
            BindingComponent bindingComponent, View root, CircleImageView secondaryImage, CircleImageView primaryImage, CheckBox checkbox, CardView cardView, ShapeableImageView sivFeed, TextView textViewActivityEvent, TextView textViewEventName, TextView textViewPrice, TextView textViewLikes, TextView textViewDateTime) {
        super(bindingComponent, root, secondaryImage, primaryImage, checkbox, cardView, sivFeed, textViewActivityEvent, textViewEventName, textViewPrice, textViewLikes, textViewDateTime);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock invalidateAll writes under, so a flag set on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
