/*
 * Keeps the pending-rebind state of an event card whose image, date, title, rating, follower and
 * location views are held by ProfileHeaderBindingBase. The three lock-guarded methods share
 * mDirtyFlags. invalidateAll sets it to 0x1 and then requests a rebind, executeBindings clears it
 * without writing any view, and hasPendingBindings is true while it is nonzero.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.elnevio.android.R;


public final class EventCardBinding extends ProfileHeaderBindingBase {

    /**
     * Maps eight resource ids to slots 1 to 8, in the order they are put.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.siv_image, 1);
        sViewsWithIds.put(R.id.textView_dateTime, 2);
        sViewsWithIds.put(R.id.textView_title, 3);
        sViewsWithIds.put(R.id.layout_rating, 4);
        sViewsWithIds.put(R.id.textView_followers, 5);
        sViewsWithIds.put(R.id.layout_location, 6);
        sViewsWithIds.put(R.id.imageView_location, 7);
        sViewsWithIds.put(R.id.textView_location, 8);
    }

    // long that decides change
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
     * Forwards the root and all eight views to ProfileHeaderBindingBase unchanged and in the same
     * order.
     */
    public EventCardBinding(@Nullable BindingComponent bindingComponent, @NonNull View root
            , LinearLayout layoutRating, LinearLayout layoutFollower, LinearLayout layoutLocation, ShapeableImageView shapeableImageView
            , TextView textViewDateTime, TextView textViewTitle, TextView textViewFollower, TextView textViewLocation) {
        super(bindingComponent, root, layoutRating, layoutFollower, layoutLocation, shapeableImageView
        , textViewDateTime, textViewTitle, textViewFollower, textViewLocation);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is written inside the lock and the rebind is requested outside it, so
        // requestRebind never runs while this method holds the lock.
        requestRebind();
    }
}
