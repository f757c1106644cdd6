/*
 * Binds the day-and-date row. The constructor forwards the layout and both text views to
 * DayDateBindingBase, and the three overrides keep one dirty bit that invalidateAll sets before
 * requesting a rebind and executeBindings clears without touching any view.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.elnevio.android.R;

public final class DayDateBinding extends DayDateBindingBase {
  // view id -> index of the view in the layout
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Two ids map to indices 1 and 2; a repeated id would overwrite its earlier index.
    sViewsWithIds.put(R.id.textView_day, 1);
    sViewsWithIds.put(R.id.textView_date, 2);
  }

  public long mDirtyFlags;

  public DayDateBinding(final BindingComponent bindingComponent, final View root,
      final LinearLayout layout, final TextView dayText,
      final TextView dateText) {
    super(bindingComponent, root, layout, dayText, dateText );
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
