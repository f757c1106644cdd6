/*
 * Binds the feeds screen, which nests a toolbar layout through an include, so it coordinates two
 * bindings. Construction maps fifteen slots, passes twelve views and the included
 * FeedsHeaderBinding to FeedBindingBase, and sets the header's containingBinding to this. After
 * that, each flag operation reaches both bindings. invalidateAll marks both and requests a rebind,
 * executeBindings clears this flag and then runs the header's pass, and hasPendingBindings is true
 * if either one has pending work. All three dereference header without a null check.
 */
package app.databinding;

import binding.BindingBase;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.elnevio.android.R;

public final class FeedsBinding extends FeedBindingBase {

    /**
     * The include is registered under slot 1, which the constructor reads as the
     * CollapsingToolbarLayout. Its binding lands in slot 2, which is read as the
     * FeedsHeaderBinding.
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * IDs take slots 3 to 14, because slots 0 to 2 hold the root, the collapsing toolbar and the
     * included header.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = new IncludedLayouts(15);
        includedLayouts.setIncludes(
                1,
                new String[] {"toolbar_feeds"},
                new int[] {2},
                new int[] {R.layout.toolbar_feeds});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_noResult, 3);
        sViewsWithIds.put(R.id.imageview_noResult, 4);
        sViewsWithIds.put(R.id.textView_noResult1, 5);
        sViewsWithIds.put(R.id.textView_noResult2, 6);
        sViewsWithIds.put(R.id.button_reload, 7);
        sViewsWithIds.put(R.id.swipeRefreshLayout_feed, 8);
        sViewsWithIds.put(R.id.nestedScrollView_feeds, 9);
        sViewsWithIds.put(R.id.layout_featured, 10);
        sViewsWithIds.put(R.id.textView_events, 11);
        sViewsWithIds.put(R.id.recyclerView_featured, 12);
        sViewsWithIds.put(R.id.recyclerView_feed, 13);
        sViewsWithIds.put(R.id.progressBar_feed, 14);
    }


    /**
     * All bits set, so hasPendingBindings reports true from construction on.
     */
    public long mDirtyFlags = -1L;

    public FeedsBinding(View root) {
        // the layout's views are collected once, indexed by their binding slot
        this(root, BindingBase.mapBindings(root, 15, includedLayouts, sViewsWithIds));
    }

    private FeedsBinding(View root, Object[] bindings) {

        // The collapsing toolbar in slot 1 is not passed to the base; only its tag is cleared
        // below.
        super(null, root,
                (MaterialButton) bindings[7],
                (ImageView) bindings[4],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[3],
                (CoordinatorLayout) bindings[0],
                (NestedScrollView) bindings[9],
                (ProgressBar) bindings[14],
                (RecyclerView) bindings[12],
                (RecyclerView) bindings[13],
                (SwipeRefreshLayout) bindings[8],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (FeedsHeaderBinding) bindings[2]

        );
        this.coordinatorLayout.setTag(null);
        ((CollapsingToolbarLayout) bindings[1]).setTag(null);
        // link the included toolbar binding back to this binding
        BindingBase scopedComponent;
        scopedComponent = this.header;
        // Guarded, so a null header skips the link instead of throwing here.
        if (scopedComponent != null) {
            scopedComponent.containingBinding = this;
        }

        this.setRootTag(root);

        // After this the flag is 2 and the header has also been invalidated.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        // Runs after the lock is released, so the header's pass is not made under this binding's
        // lock.
        this.header.executeBindingsInternal();

    }

    /**
     * Marks this binding with 2 and calls the toolbar's invalidateAll before requestRebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.header.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reached only when this binding's own flag is 0.
        if (this.header.hasPendingBindings()) {
            return true;
        }

        return false;
    }

}
