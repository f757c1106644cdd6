/*
 * Binds a service list from views the caller has already resolved, forwarding the scroll view,
 * RecyclerView and no-result text to ScrollRecyclerBindingBase. Its constructor neither reads
 * sViewsWithIds nor invalidates. The flag therefore starts at 0, becomes 1 through invalidateAll
 * and returns to 0 in executeBindings.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevio.android.R;

public final class ServiceBinding extends ScrollRecyclerBindingBase {


    /**
     * Maps recyclerView_service to slot 1 and textView_noResult to slot 2, leaving slot 0 for the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView_service, 1);
        sViewsWithIds.put(R.id.textView_noResult, 2);
    }

    /**
     * Starts at 0, and the constructor never calls invalidateAll. So hasPendingBindings reports false until invalidateAll
     * runs.
     */
    public long mDirtyFlags;

    public ServiceBinding(BindingComponent bindingComponent, View view, NestedScrollView scrollView,
            RecyclerView recyclerView, TextView noResultText) {

        super(bindingComponent, view, scrollView, recyclerView, noResultText);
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

        // Called after the lock is released.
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
