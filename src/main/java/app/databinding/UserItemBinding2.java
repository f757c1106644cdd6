/*
 * Binds a user row by passing its delete icon, round user image, verified icon and name text to
 * UserItemBindingBase, and keeps one lock-guarded flag word recording whether a rebind is pending.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import com.elnevio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserItemBinding2 extends UserItemBindingBase {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Slots run user image 1, delete 2, name 3, verified 4, an order unrelated to the
    // constructor's parameter order.
    viewsWithIds.put(R.id.imageView_user, 1);
    viewsWithIds.put(R.id.imageView_delete, 2);
    viewsWithIds.put(R.id.textView_name, 3);
    viewsWithIds.put(R.id.imageView_verified, 4);
  }

  public long mDirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all a rebind does here; hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }

  public UserItemBinding2(BindingComponent bindingComponent, View root, ImageView deleteImage,
      CircleImageView userImage, ImageView verifiedImage, TextView nameText) {
    super(bindingComponent, root, deleteImage, userImage, verifiedImage, nameText);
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
}
