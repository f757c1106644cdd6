/*
 * Concrete venue feed-item binding over FeedItemBase with two images, card and venue layouts, six
 * text views and top and bottom include bindings. It tracks one dirty-flag word and mirrors each
 * call onto the includes. invalidateAll marks itself and both includes before requesting a rebind,
 * executeBindings clears its flag and then runs bottom and top, and hasPendingBindings returns
 * true as soon as it or either include is pending. Nothing is written into the views here.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class VenueFeedItemBinding extends FeedItemBase  {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexes;
    static {
        // Capacity 17 is one more than the highest index assigned, 16: the includes take 1 and 2,
        // and the fourteen keys below take 3 to 16.
        includedLayouts = new IncludedLayouts(17);
        String[] layouts = {
            "layout_feed_top", "layout_feed_bottom",
        };
        int[] layoutRes = {
            R.layout.layout_feed_top, R.layout.layout_feed_bottom,
        };
        // Names, indexes and layoutRes are paired by position: layout_feed_top with index 1 and
        // layout_feed_bottom with index 2.
        includedLayouts.setIncludes(0, layouts, new int[] { 1, 2 }, layoutRes);

        // Fourteen keys map to the consecutive indexes 3 through 16.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.layout_card, 3);
        viewIndexes.put(R.id.layout_venue, 4);
        viewIndexes.put(R.id.imageView_venue, 5);
        viewIndexes.put(R.id.textView_venue, 6);
        viewIndexes.put(R.id.textView_venueLocation, 7);
        viewIndexes.put(R.id.textView_postTitle, 8);
        viewIndexes.put(R.id.imageView_feed, 9);
        viewIndexes.put(R.id.textView_cost, 10);
        viewIndexes.put(R.id.imageView_date, 11);
        viewIndexes.put(R.id.textView_date, 12);
        viewIndexes.put(R.id.imageView_time, 13);
        viewIndexes.put(R.id.textView_time, 14);
        viewIndexes.put(R.id.imageView_totalPeople, 15);
        viewIndexes.put(R.id.textView_totalPeople, 16);
    }

    public long dirtyFlags;

    public VenueFeedItemBinding(BindingComponent bindingComponent, View root,
            ShapeableImageView shapeableImageView,
            CircleImageView imageView,
            ConstraintLayout constraintLayout,
            PostBaseBinding stackView,
            ProfileBaseBinding2 includedLayout,
            ConstraintLayout constraintLayout0, TextView textView,
            TextView textView0, TextView textView1, TextView textView2,
            TextView textView3, TextView textView4) {
        // Forwarded in order, so the CircleImageView argument becomes profileImage, the first
        // ConstraintLayout becomes cardLayout, the second becomes venueLayout, and textView to
        // textView4 fill firstText to sixthText.
        super(bindingComponent, root, shapeableImageView, imageView, constraintLayout, stackView, includedLayout, constraintLayout0, textView, textView0, textView1, textView2, textView3, textView4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The own flag is cleared under the lock before either include runs; a later
            // invalidateAll will set it non-zero again.
            this.dirtyFlags = 0;
        }
        // The bottom include executes before the top one.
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
        // The includes are checked outside the lock, bottom first, and the search ends at the
        // first pending one; if none is pending and the own flag is 0, the result is false.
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
            // 0x4 is non-zero, so after this call hasPendingBindings returns true at its first
            // check until executeBindings runs.
            dirtyFlags = 0x4L;
        }
        this.bottomInclude.invalidateAll();
        this.topInclude.invalidateAll();
        // The rebind request comes after both includes are invalidated, so all three are marked
        // when it is made.
        requestRebind();
    }
}
