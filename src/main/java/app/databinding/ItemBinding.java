/*
 * Binds a single-text list item. The constructor passes the layout and its text view to
 * ItemBindingBase, and the overrides manage one dirty bit that invalidateAll sets before
 * requesting a rebind and executeBindings clears without updating the text.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.elnevio.android.R;

public final class ItemBinding extends ItemBindingBase {
  // view id -> index of the view in the layout
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // One id maps to index 1.
    sViewsWithIds.put(R.id.textView_item, 1);
  }

  public long mDirtyFlags;

  public ItemBinding(final BindingComponent bindingComponent, final View root,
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
      // Sets bit 0 rather than ORing it in, so repeated calls leave the value at 1.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
