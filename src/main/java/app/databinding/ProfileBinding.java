/*
 * Keeps the pending-rebind state of a profile header whose views ProfileBaseBinding2 holds.
 * invalidateAll sets mDirtyFlags to 0x1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero, all under this object's lock.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnevio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;


public final class ProfileBinding extends ProfileBaseBinding2 {

    /**
     * Maps eight resource ids to slots 1 to 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_profile, 1);
        sViewsWithIds.put(R.id.layout_profile, 2);
        sViewsWithIds.put(R.id.textView_name, 3);
        sViewsWithIds.put(R.id.imageView_verified, 4);
        sViewsWithIds.put(R.id.textView_about, 5);
        sViewsWithIds.put(R.id.layout_dots, 6);
        sViewsWithIds.put(R.id.imageView_dots, 7);
        sViewsWithIds.put(R.id.textView_created, 8);
    }

    // long that decides change
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the word is reset; no view is written.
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

    public ProfileBinding(@Nullable BindingComponent bindingComponent, @NonNull View root
            , ImageView imageViewProfile, CircleImageView imageViewAvatar, ImageView imageViewVerified
            , TextView textViewName, TextView textViewAbout, TextView textViewCreated) {
        // Forwards the root and six views to ProfileBaseBinding2 unchanged and in the same order.
        super(bindingComponent, root, imageViewProfile, imageViewAvatar, imageViewVerified, textViewName, textViewAbout, textViewCreated);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released.
        requestRebind();
    }
}
