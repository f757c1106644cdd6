/*
 * Keeps the pending-rebind state of a trainer screen built on ViewBaseBinding. invalidateAll sets
 * mDirtyFlags to 0x1 and requests a rebind, executeBindings clears it, and hasPendingBindings
 * tests it for nonzero, each under this object's lock.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnevio.android.R;


public final class TrainerBinding extends ViewBaseBinding {

    /**
     * Maps nine resource ids to slots 1 to 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_subHeader, 1);
        sViewsWithIds.put(R.id.layout_trainers, 2);
        sViewsWithIds.put(R.id.imageView_trainer, 3);
        sViewsWithIds.put(R.id.layout_trainerDetails, 4);
        sViewsWithIds.put(R.id.textView_trainerName, 5);
        sViewsWithIds.put(R.id.textView_trainerDesignation, 6);
        sViewsWithIds.put(R.id.view_trainer, 7);
        sViewsWithIds.put(R.id.recyclerView_upcomingSessions, 8);
        sViewsWithIds.put(R.id.button_done, 9);
    }
    // long that decides change
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is written; the pass only resets the word to 0.
            mDirtyFlags = 0L;
        }
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Besides the root, only one view is taken; it is typed as a plain View and passed on
     * unchanged.
     */
    public TrainerBinding(@Nullable BindingComponent bindingComponent, @NonNull View root,
                                View textViewSubHeading) {
        super(bindingComponent, root, textViewSubHeading);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released.
        requestRebind();
    }
}
