/*
 * Concrete feed item binding that adds dirty-flag tracking to the views kept in
 * FeedItemBindingBase. invalidateAll marks the binding dirty and asks for a rebind,
 * hasPendingBindings reports the mark, and executeBindings clears it without writing to any view.
 * All three methods touch dirtyFlags only while holding the instance lock.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.google.android.material.imageview.ShapeableImageView;
import com.elnevio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FeedItemBinding extends FeedItemBindingBase {

    /**
     * Maps each view resource id of the feed layout to an index from 1 to 13. SparseIntArray
     * stores the int keys without boxing.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.siv_feed, 1);
        sViewsWithIds.put(R.id.textView_activityEvent, 2);
        sViewsWithIds.put(R.id.textView_name, 3);
        sViewsWithIds.put(R.id.textView_dateTime, 4);
        sViewsWithIds.put(R.id.textView_completed, 5);
        sViewsWithIds.put(R.id.textView_cancelled, 6);
        sViewsWithIds.put(R.id.layout_friendsPrice, 7);
        sViewsWithIds.put(R.id.layout_images, 8);
        sViewsWithIds.put(R.id.circularImageView_1, 9);
        sViewsWithIds.put(R.id.circularImageView_2, 10);
        sViewsWithIds.put(R.id.textView_friends, 11);
        sViewsWithIds.put(R.id.textView_price, 12);
        sViewsWithIds.put(R.id.textView_requests, 13);
    }

    /**
     * 0 means nothing is pending and 1 means a rebind was requested. For example, invalidateAll
     * sets 1, hasPendingBindings then returns true, and after executeBindings it returns false.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }

        // Called after the lock is released, so the rebind request never runs while this object's
        // monitor is held.
        requestRebind();
    }

    /**
     * Passes all fourteen views to the base constructor unchanged and in the same order.
     */
    public FeedItemBinding(BindingComponent binding, View view, CircleImageView circularImage1, CircleImageView circularImage2, LinearLayout friendsPriceLayout, ConstraintLayout imagesLayout, ShapeableImageView feedImage, TextView activityEventText, TextView nameText, TextView dateTimeText, TextView completedText, TextView cancelledText, TextView friendsText, TextView priceText, TextView requestsText) {
        super(binding, view, circularImage1, circularImage2, friendsPriceLayout, imagesLayout, feedImage, activityEventText, nameText, dateTimeText, completedText, cancelledText, friendsText, priceText, requestsText);
    }
}
