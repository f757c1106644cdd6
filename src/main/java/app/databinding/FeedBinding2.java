/*
 * Binds the feed screen from an inflated view tree. The public constructor collects eleven slots
 * by id, and the private one casts seven of them into HeaderBinding's fields, clears the root's
 * tag and marks the binding pending. dirtyFlags is the only state, guarded by the instance lock:
 * invalidateAll() sets 1 and calls requestRebind(), hasPendingBindings() tests for nonzero, and
 * executeBindings() resets it to 0 without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.elnevio.android.R;

public final class FeedBinding2 extends HeaderBinding {

    /**
     * Ten view ids for slots 1–10; slot 0 has no entry and is the root, cast to CoordinatorLayout
     * in the constructor.
     */
    public static final SparseIntArray viewIds;

    /**
     * -1 sets every bit, so the binding counts as pending from creation until the constructor's
     * invalidateAll() sets it to 1.
     */
    public long dirtyFlags = -1L;

    // view ids mapped to their binding indexes
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout_activity, 1);
        viewIds.put(R.id.mapFragmentContainer, 2);
        viewIds.put(R.id.layout_filter, 3);
        viewIds.put(R.id.textView_activity, 4);
        viewIds.put(R.id.textView_events, 5);
        viewIds.put(R.id.textView_venues, 6);
        viewIds.put(R.id.imageView_filter, 7);
        viewIds.put(R.id.textView_filterBadge, 8);
        viewIds.put(R.id.imageView_locate, 9);
        viewIds.put(R.id.viewPager_feed, 10);
    }

    public FeedBinding2(View root) {
        // 11 slots: the root at 0 plus the ten mapped ids.
        this(root, mapBindings(root, 11, null, viewIds));
    }

    // takes the views collected once from the layout tree
    private FeedBinding2(View root, Object[] views) {
        // Slots are passed out of numeric order, following HeaderBinding's parameter order: 7 and
        // 9 are the filter and locate images, then 4, 5, 8 and 6 are the activity, events,
        // filter-badge and venues text views, and 10 is the pager.
        super(null, root, (ImageView) views[7], (ImageView) views[9], (TextView) views[4], (TextView) views[5], (TextView) views[8], (TextView) views[6], (ViewPager2) views[10]);
        FrameLayout frameLayout = (FrameLayout) views[1];
        LinearLayout linearLayout = (LinearLayout) views[3];
        LinearLayout linearLayout2 = (LinearLayout) views[2];
        ((CoordinatorLayout) views[0]).setTag(null);
        // The root's tag was cleared just before this call.
        setRootTag(root);
        // Runs after setRootTag(root), leaving the flags at 1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.dirtyFlags != 0;
        }
        return pending;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
