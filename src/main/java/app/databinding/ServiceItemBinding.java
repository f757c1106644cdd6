/*
 * Concrete binding for a service entry, with a two-entry id table and a dirty flag that
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears, each under the instance
 * lock.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.elnevio.android.R;

public final class ServiceItemBinding extends ServiceItemBase {

    /**
     * Maps R.id.imageView_service to 1 and R.id.textView_service to 2; the layout has no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_service, 1);
        sViewsWithIds.put(R.id.textView_service, 2);
    }

    /**
     * service is the image, service1 the layout and service2 the text, matching the base
     * constructor's order.
     */
    public ServiceItemBinding(BindingComponent bindingComponent, View root, ImageView service, LinearLayout service1, TextView service2) {
        super(bindingComponent, root, service, service1, service2);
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
