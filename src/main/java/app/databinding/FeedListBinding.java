/*
 * Binds a feed layout but keeps only its NestedScrollView root, which it passes to
 * ScrollViewBinding. The RecyclerView and TextView IDs still get slots 1 and 2 in the mapped
 * array. After construction the flag is 1, so hasPendingBindings reports true until
 * executeBindings runs.
 */
package app.databinding;

import binding.BindingBase;
import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.elnevio.android.R;

public final class FeedListBinding extends ScrollViewBinding {


    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView_feed, 1);
        sViewsWithIds.put(R.id.textView_noResult, 2);
    }

    /**
     * All bits set, so hasPendingBindings reports true until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public FeedListBinding(View root) {
        // Three slots, though only slot 0 is read by the constructor below.
        this(root, BindingBase.mapBindings(root, 3, null, sViewsWithIds));
    }

    private FeedListBinding(View root, Object[] bindings) {

        super(null, root,
                (NestedScrollView) bindings[0]

        );
        // Clears the slot-0 view's tag before setRootTag tags root.
        this.scrollView.setTag(null);

        this.setRootTag(root);



        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }


    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }


        return false;
    }

}
