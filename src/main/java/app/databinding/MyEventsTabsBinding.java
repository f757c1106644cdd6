/*
 * Binds a tabbed events screen, passing a CoordinatorLayout root, a TabLayout and a ViewPager2 to
 * TabbedPagerBinding. The title view gets a slot but is not kept in any field. The constructor
 * ends with invalidateAll, so a new instance reports pending bindings (flag 1) until
 * executeBindings sets the flag to 0.
 */
package app.databinding;

import binding.BindingBase;
import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elnevio.android.R;

public final class MyEventsTabsBinding extends TabbedPagerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_title, 1);
        sViewsWithIds.put(R.id.tabLayout_myEvents, 2);
        sViewsWithIds.put(R.id.viewPager_myEvents, 3);
    }

    /**
     * All bits set, so hasPendingBindings reports true until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public MyEventsTabsBinding(View root) {
        // Four slots: the root at 0, the title at 1, the tabs at 2 and the pager at 3. Slot 1 is
        // not handed to the base.
        this(root, BindingBase.mapBindings(root, 4, null, sViewsWithIds));
    }

    private MyEventsTabsBinding(View root, Object[] bindings) {

        super(null, root,
                (CoordinatorLayout) bindings[0],
                (TabLayout) bindings[2],
                (ViewPager2) bindings[3]

        );
        // Clears the slot-0 view's tag before setRootTag tags root.
        this.coordinatorLayout.setTag(null);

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

        // Called after the synchronized block, so the lock is not held while the rebind is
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
