/*
 * Binds an interests layout whose three views go into ScrollRecyclerBinding fields: a
 * NestedScrollView root, a RecyclerView and a no-result TextView. The constructor resolves the
 * slots, clears the root slot's tag, tags the root and invalidates. The flag then reads 1, not -1,
 * and only executeBindings brings it to 0.
 */
package app.databinding;

import binding.BindingBase;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevio.android.R;

public final class InterestsBinding extends ScrollRecyclerBinding {


    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView_interests, 1);
        sViewsWithIds.put(R.id.textView_noResult, 2);
    }

    /**
     * All bits set, so hasPendingBindings reports true until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public InterestsBinding(View root) {
        // Three slots: the scroll view root at 0, recyclerView_interests at 1 and
        // textView_noResult at 2.
        this(root, BindingBase.mapBindings(root, 3, null, sViewsWithIds));
    }

    private InterestsBinding(View root, Object[] bindings) {

        super(null, root,
                (NestedScrollView) bindings[0],
                (RecyclerView) bindings[1],
                (TextView) bindings[2]

        );
        // Clears the slot-0 view's tag through the base field before setRootTag tags root.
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

        // Requested after the lock is released.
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
