/*
 * Concrete binding for a feed card whose parent is a CardView. It has no bound expressions, so
 * executeBindings only clears the dirty flag that invalidateAll raises, and hasPendingBindings
 * reports whether that flag is still set.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.elnevio.android.R;


public final class FeedCardBinding2 extends CardViewBase {
    /**
     * Maps eight view ids to the indices 1 through 8, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.siv_feed, 1);
        sViewsWithIds.put(R.id.textView_name, 2);
        sViewsWithIds.put(R.id.textView_dateTime, 3);
        sViewsWithIds.put(R.id.layout_images, 4);
        sViewsWithIds.put(R.id.circularImageView_1, 5);
        sViewsWithIds.put(R.id.circularImageView_2, 6);
        sViewsWithIds.put(R.id.textView_friends, 7);
        sViewsWithIds.put(R.id.textView_price, 8);
    }
    
    public long dirtyFlags;
    
    public FeedCardBinding2(BindingComponent bindingComponent, View root, CardView parent) {
        super(bindingComponent, root, parent);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The flag is written inside the lock but requestRebind is called outside it, so the lock
        // is held only for that single write.
        requestRebind();
    }
}
