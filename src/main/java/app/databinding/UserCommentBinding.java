/*
 * Binds a user-comment row, forwarding the avatar, a verified icon, the name layout and the name,
 * comment and date-time text views to UserCommentBindingBase. A single dirty bit tracks pending
 * work: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without changing any view.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.elnevio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserCommentBinding extends UserCommentBindingBase {
  // view id -> index of the view in the layout
  public static final SparseIntArray sViewsWithIds;
  static {
    // Seven ids map to indices 1 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView_user, 1);
    sViewsWithIds.put(R.id.layout_name, 2);
    sViewsWithIds.put(R.id.textView_name, 3);
    sViewsWithIds.put(R.id.imageView_verified, 4);
    sViewsWithIds.put(R.id.imageView_private, 5);
    sViewsWithIds.put(R.id.textView_comment, 6);
    sViewsWithIds.put(R.id.textView_dateTime, 7);
  }

  public long mDirtyFlags;

  public UserCommentBinding(final BindingComponent bindingComponent, final View root,
      final CircleImageView avatar, final ImageView verifiedIcon,
      final LinearLayout nameLayout, final TextView nameText,
      final TextView commentText, final TextView dateTimeText) {
    // The verified icon is a plain ImageView while the avatar is a CircleImageView, and the base
    // constructor expects them in that order.
    super(bindingComponent, root, avatar, verifiedIcon, nameLayout, nameText, commentText, dateTimeText );
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
