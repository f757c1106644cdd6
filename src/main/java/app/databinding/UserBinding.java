/*
 * Binds a user row with a circular avatar, a layout, name and designation text and a divider, all
 * forwarded to UserBindingBase. invalidateAll sets a one-bit dirty flag and requests a rebind,
 * hasPendingBindings reports whether the flag is nonzero, and executeBindings resets it to 0
 * without updating the views.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.elnevio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserBinding extends UserBindingBase {
  // view id -> index of the view in the layout
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Four ids map to indices 1 to 4.
    sViewsWithIds.put(R.id.imageView_image, 1);
    sViewsWithIds.put(R.id.textView_name, 2);
    sViewsWithIds.put(R.id.textView_designation, 3);
    sViewsWithIds.put(R.id.view, 4);
  }

  /**
   * Starts at 0, so a new binding has no pending bindings until invalidateAll runs.
   */
  public long mDirtyFlags;

  public UserBinding(final BindingComponent bindingComponent, final View root,
      final CircleImageView avatar, final LinearLayout layout,
      final TextView nameText, final TextView designationText,
      final View divider) {
    super(bindingComponent, root, avatar, layout, nameText, designationText, divider );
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
