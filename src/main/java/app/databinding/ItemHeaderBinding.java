/*
 * Binds a header item with the same shape as ItemBinding: a layout and one text view go to
 * ItemHeaderBindingBase. A single dirty bit is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.elnevio.android.R;

public final class ItemHeaderBinding extends ItemHeaderBindingBase {
  // view id -> index of the view in the layout
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView_item, 1);
  }

  public long mDirtyFlags;

  public ItemHeaderBinding(final BindingComponent bindingComponent, final View root,
      final LinearLayout layout, final TextView itemText) {
    super(bindingComponent, root, layout, itemText );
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
    // Runs outside the synchronized block, so the lock is held only while the flag is written.
    requestRebind();
  }
}
