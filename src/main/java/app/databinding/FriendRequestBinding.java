/*
 * Keeps the pending-rebind state of a friend-request row whose views FriendRequestBaseBinding
 * holds. mDirtyFlags is written and read only under this object's lock. invalidateAll sets it to
 * 0x1 and then requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.elnevio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;


public final class FriendRequestBinding extends FriendRequestBaseBinding {

    /**
     * Maps seven resource ids to slots 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_user, 1);
        sViewsWithIds.put(R.id.textView_name, 2);
        sViewsWithIds.put(R.id.imageView_verified, 3);
        sViewsWithIds.put(R.id.textView_dateTime, 4);
        sViewsWithIds.put(R.id.layout_acceptReject, 5);
        sViewsWithIds.put(R.id.button_reject, 6);
        sViewsWithIds.put(R.id.button_accept, 7);
    }

    // long that decides change
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is written; a rebind here only resets the word to 0.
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
     * Hands the root and the seven views to FriendRequestBaseBinding unchanged and in the same
     * order.
     */
    public FriendRequestBinding(@Nullable BindingComponent bindingComponent, @NonNull View root
            , MaterialButton buttonReject, MaterialButton buttonAccept, CircleImageView imageViewUser
            , ImageView imageViewVerifiedRequest, LinearLayout layoutAcceptReject, TextView textViewName
            , TextView textViewDateTime) {
        super(bindingComponent, root, buttonReject, buttonAccept, imageViewUser
        , imageViewVerifiedRequest, layoutAcceptReject, textViewName, textViewDateTime);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The lock is released before requestRebind is called.
        requestRebind();
    }
}
