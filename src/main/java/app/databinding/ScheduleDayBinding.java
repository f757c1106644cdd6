/*
 * Concrete binding for one schedule day. It forwards a layout, a RecyclerView and two texts to its
 * superclass and keeps a static id table and a lock-guarded dirty flag.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.elnevio.android.R;

public final class ScheduleDayBinding extends RecyclerBinding {

    /**
     * Three entries numbered in listing order: R.id.textView_date is 1, R.id.recyclerView_time is
     * 2 and R.id.textView_noClasses is 3. The LinearLayout given as empty has none.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_date, 1);
        sViewsWithIds.put(R.id.recyclerView_time, 2);
        sViewsWithIds.put(R.id.textView_noClasses, 3);
    }

    /**
     * The argument order is layout, list, date text, then the no-classes text. date and noClasses
     * are both TextViews, so swapping them still compiles.
     */
    public ScheduleDayBinding(BindingComponent bindingComponent, View root, LinearLayout empty, RecyclerView time, TextView date, TextView noClasses) {
        super(bindingComponent, root, empty, time, date, noClasses);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
