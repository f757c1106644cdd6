/*
 * Concrete slider binding over FeedSliderBase that owns a pager, a linear layout and two include
 * bindings. It tracks one dirty-flag word and keeps the includes in step with it: invalidateAll
 * marks itself and both includes before asking for a rebind, executeBindings clears its flag then
 * runs the bottom and top includes, and hasPendingBindings checks itself and then each include.
 */
package app.databinding;

import binding.BindingComponent;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.elnevio.android.R;
import com.elnevio.android.utils.ClickableViewPager;


public final class FeedSliderBinding extends FeedSliderBase  {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexes;
    static {
        // Capacity 6 is one more than the highest index used, 5: the includes take 1 and 2, and
        // the three keys below take 3 to 5.
        includedLayouts = new IncludedLayouts(6);
        String[] layouts = {
            "layout_feed_top", "layout_feed_bottom",
        };
        int[] layoutRes = {
            R.layout.layout_feed_top, R.layout.layout_feed_bottom,
        };
        // Positions line up across the arrays: layout_feed_top pairs with index 1 and the first
        // layoutRes entry, layout_feed_bottom with 2 and the second.
        includedLayouts.setIncludes(0, layouts, new int[] { 1, 2 }, layoutRes);

        // Three keys map to indexes 3, 4 and 5 in the order listed.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.cardView_post, 3);
        viewIndexes.put(R.id.clickableViewPager, 4);
        viewIndexes.put(R.id.sliderDots, 5);
    }

    public long dirtyFlags;

    public FeedSliderBinding(BindingComponent bindingComponent, View root,
            ClickableViewPager pager, PostBaseBinding stackView,
            ProfileBaseBinding2 includedLayout, LinearLayout linearLayout) {
        // Every argument is forwarded unchanged and in order to FeedSliderBase.
        super(bindingComponent, root, pager, stackView, includedLayout, linearLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The own flag is cleared under the lock before either include runs.
            this.dirtyFlags = 0;
        }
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
        // The includes are queried outside the lock, bottom before top; if neither reports pending
        // and the own flag is 0, the result is false.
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
            // 0x4 is non-zero, so hasPendingBindings returns true from its first check until
            // executeBindings runs.
            dirtyFlags = 0x4L;
        }
        this.bottomInclude.invalidateAll();
        this.topInclude.invalidateAll();
        // The rebind is requested only after both includes have been invalidated.
        requestRebind();
    }
}
