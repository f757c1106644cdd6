/*
 * Binds a layout whose root is a LinearLayout and passes only that root to SingleLayoutBase, even
 * though four more views get slots. Construction resolves the slots, clears the root slot's tag,
 * tags the root and calls invalidateAll. The flag then goes from -1 to 1 and stays non-zero until
 * executeBindings sets it to 0.
 */
package app.databinding;

import binding.BindingBase;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.elnevio.android.R;

public final class CreateEventBinding extends SingleLayoutBase {


    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_noResult, 1);
        sViewsWithIds.put(R.id.button_createEvent, 2);
        sViewsWithIds.put(R.id.swipeRefreshLayout_myEvents, 3);
        sViewsWithIds.put(R.id.recyclerView_myEvents, 4);
    }

    /**
     * All bits set, so hasPendingBindings reports true until executeBindings clears it. invalidateAll only lowers it to 1,
     * which is still dirty.
     */
    public long mDirtyFlags = -1L;

    public CreateEventBinding(View root) {
        // Five slots: 0 for the root, and 1 to 4 for the IDs in sViewsWithIds.
        this(root, BindingBase.mapBindings(root, 5, null, sViewsWithIds));
    }

    private CreateEventBinding(View root, Object[] bindings) {

        super(null, root,
                (LinearLayout) bindings[0]

        );
        this.containerLayout.setTag(null);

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

        // Called after the synchronized block ends, so the lock is not held while the rebind is
        // requested.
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
