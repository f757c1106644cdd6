/*
 * Concrete card binding over PostCardLayoutBase with a featured image, a card layout, five text
 * views and top and bottom include bindings. It keeps one dirty-flag word for itself and delegates
 * to the includes. invalidateAll marks itself and both includes and then requests a rebind,
 * executeBindings clears its flag and runs both includes, and hasPendingBindings is true when it
 * or either include is pending. It writes no values into views.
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


public final class FeedCardBinding extends PostCardLayoutBase  {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexes;
    static {
        // Capacity 13 is one more than the highest index assigned, 12: indexes 1 and 2 go to the
        // includes and 3 to 12 to the ten keys below.
        includedLayouts = new IncludedLayouts(13);
        String[] layouts = {
            "layout_feed_top", "layout_feed_bottom",
        };
        int[] layoutRes = {
            R.layout.layout_feed_top, R.layout.layout_feed_bottom,
        };
        // Names, indexes and layoutRes line up by position: layout_feed_top pairs with index 1,
        // layout_feed_bottom with 2.
        includedLayouts.setIncludes(0, layouts, new int[] { 1, 2 }, layoutRes);

        // Ten keys map to the consecutive indexes 3 through 12, continuing after the two include
        // indexes.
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

    public FeedCardBinding(BindingComponent bindingComponent, View root,
            ShapeableImageView shapeableImageView,
            ConstraintLayout constraintLayout,
            PostBaseBinding stackView,
            ProfileBaseBinding2 includedLayout, TextView textView,
            TextView textView0, TextView textView1, TextView textView2,
            TextView textView3) {
        // Arguments pass through in the same order, so the five TextViews land in titleText,
        // venueText, costText, dateText and timeText in that order.
        super(bindingComponent, root, shapeableImageView, constraintLayout, stackView, includedLayout, textView, textView0, textView1, textView2, textView3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing happens inside the lock and before the includes run; an invalidateAll that
            // arrives after this point sets the flag to 0x4 again and so still shows as pending.
            this.dirtyFlags = 0;
        }
        // The bottom include runs before the top one, the same order hasPendingBindings and
        // invalidateAll use.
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
        // Own flags are checked first under the lock; the includes are asked outside it, and the
        // first pending one returns true.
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
            // After this, hasPendingBindings returns true at its first check, since 0x4 is
            // non-zero, until executeBindings resets the flag to 0.
            dirtyFlags = 0x4L;
        }
        this.bottomInclude.invalidateAll();
        this.topInclude.invalidateAll();
        // Called only after both includes are marked, so the requested rebind sees all three
        // pending.
        requestRebind();
    }
}
