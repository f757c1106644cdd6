/*
 * Concrete binding for the event card. It passes its views straight to EventCardBinding3 and uses
 * one long of dirty flags to track whether a rebind is pending. invalidateAll marks it dirty and
 * asks for a rebind, hasPendingBindings reports the mark, and executeBindings clears it without
 * writing to any view.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;


import com.google.android.material.imageview.ShapeableImageView;
import com.elnevio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EventCardBindingImpl extends EventCardBinding3 {

    // view id to binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices run 1 through 9 and hold for this class alone; the same id textView_name maps to
        // 1 in ProductRowBindingImpl.
        sViewsWithIds.put(R.id.siv_event, 1);
        sViewsWithIds.put(R.id.textView_name, 2);
        sViewsWithIds.put(R.id.textView_dateTime, 3);
        sViewsWithIds.put(R.id.layout_friends, 4);
        sViewsWithIds.put(R.id.circularImageView_1, 5);
        sViewsWithIds.put(R.id.circularImageView_2, 6);
        sViewsWithIds.put(R.id.circularImageView_3, 7);
        sViewsWithIds.put(R.id.textView_friends, 8);
        sViewsWithIds.put(R.id.textView_price, 9);
    }

    public EventCardBindingImpl(BindingComponent bindingComponent, View root,
        CircleImageView friendAvatar1, CircleImageView friendAvatar2, CircleImageView friendAvatar3,
        LinearLayout friendsLayout, CardView cardView, ShapeableImageView eventImage,
        TextView nameText, TextView dateTimeText, TextView friendsText, TextView priceText) {
        super(bindingComponent, root, friendAvatar1, friendAvatar2, friendAvatar3, friendsLayout, cardView,
            eventImage, nameText, dateTimeText, friendsText, priceText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block ends, so this object's monitor is not held during
        // the call.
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
    public final void executeBindings() {
        // No view values are written here; resetting the flags to 0 is what makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
