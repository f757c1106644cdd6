/*
 * Concrete binding around a LinearLayout and a ViewPager2, both passed up to its superclass, plus
 * a one-entry id table and a dirty flag guarded by the instance lock.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;


import com.elnevio.android.R;

public final class PagerBinding2 extends PagerBinding {

    /**
     * Its single entry maps R.id.viewPager_swipe to 1; the layout passed in has no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager_swipe, 1);
    }

    public PagerBinding2(BindingComponent bindingComponent, View root, LinearLayout layout, ViewPager2 pager) {
        super(bindingComponent, root, layout, pager);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the lock is not held during it.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
