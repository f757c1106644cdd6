/*
 * Tracks whether a comment card's bindings need rerunning, using one dirty-flag word on top of the
 * views held by PostCardBindingBase. invalidateAll sets the word and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero. Each of them
 * reads or writes the word only while holding this object's lock.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elnevio.android.R;


public final class CommentBinding extends PostCardBindingBase {

    /**
     * Maps each view's resource id to a binding slot, numbered 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.siv_profile, 1);
        sViewsWithIds.put(R.id.textView_name, 2);
        sViewsWithIds.put(R.id.textView_description, 3);
        sViewsWithIds.put(R.id.textView_dateTime, 4);
    }

    // long that decides change
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the word is the whole rebind here, since no view is written. Afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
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

    public CommentBinding(@Nullable BindingComponent bindingComponent, @NonNull View root, CardView card
            , ShapeableImageView shapeableImageView, TextView titleText, TextView orderNumberText, TextView orderDateText) {
        super(bindingComponent, root, card, shapeableImageView, titleText, orderNumberText, orderDateText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The lock is released before requestRebind is called, so that call never runs while this
        // method holds the lock.
        requestRebind();
    }
}
