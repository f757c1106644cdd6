/*
 * Concrete feed-item binding over PostCardBase with a featured image, a card layout, five text
 * views and top and bottom include bindings. It holds one dirty-flag word and mirrors each call
 * onto the includes. invalidateAll marks itself and both includes and then requests a rebind,
 * executeBindings clears its flag and runs both includes, and hasPendingBindings is true when it
 * or either include is pending. No view values are set here.
 */
package app.databinding;

import binding.BindingComponent;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elnevio.android.R;


public final class PostFeedItemBinding extends PostCardBase  {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexes;
    static {
        // Capacity 13 is one more than the highest index used, 12: indexes 1 and 2 belong to the
        // includes and 3 to 12 to the keys below.
        includedLayouts = new IncludedLayouts(13);
        String[] layouts = {
            "layout_feed_top", "layout_feed_bottom",
        };
        int[] layoutRes = {
            R.layout.layout_feed_top, R.layout.layout_feed_bottom,
        };
        // The three arrays are read position by position: layout_feed_top with index 1,
        // layout_feed_bottom with index 2.
        includedLayouts.setIncludes(0, layouts, new int[] { 1, 2 }, layoutRes);

        // Ten keys map to the consecutive indexes 3 through 12.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.layout_card, 3);
        viewIndexes.put(R.id.textView_postTitle, 4);
        viewIndexes.put(R.id.imageView_feed, 5);
        viewIndexes.put(R.id.textView_cost, 6);
        viewIndexes.put(R.id.imageView_date, 7);
        viewIndexes.put(R.id.textView_date, 8);
        viewIndexes.put(R.id.imageView_time, 9);
        viewIndexes.put(R.id.textView_time, 10);
        viewIndexes.put(R.id.imageView_totalPeople, 11);
        viewIndexes.put(R.id.textView_totalPeople, 12);
    }

    public long dirtyFlags;

    public PostFeedItemBinding(BindingComponent bindingComponent, View root,
            ShapeableImageView shapeableImageView,
            ConstraintLayout constraintLayout,
            PostBaseBinding stackView,
            ProfileBaseBinding2 includedLayout, TextView textView,
            TextView textView0, TextView textView1, TextView textView2,
            TextView textView3) {
        // Arguments pass straight through in order, so textView to textView3 become titleText,
        // venueText, costText, dateText and timeText.
        super(bindingComponent, root, shapeableImageView, constraintLayout, stackView, includedLayout, textView, textView0, textView1, textView2, textView3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the includes run, so an invalidateAll racing in after this line still
            // leaves the flag non-zero for the next pass.
            this.dirtyFlags = 0;
        }
        // The bottom include runs first, then the top, matching the order used in
        // hasPendingBindings and invalidateAll.
        this.bottomInclude.executeBindingsInternal();
        this.topInclude.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The include checks happen outside the lock and stop at the first include that is
        // pending.
        if (bottomInclude.hasPendingBindings()) {
            return true;
        }
        if (topInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 makes the own check in hasPendingBindings true until executeBindings resets the
            // flag.
            dirtyFlags = 0x4L;
        }
        this.bottomInclude.invalidateAll();
        this.topInclude.invalidateAll();
        // Requested last, once both includes are also marked.
        requestRebind();
    }
}
