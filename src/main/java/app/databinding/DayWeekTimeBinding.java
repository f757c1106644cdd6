/*
 * Binds a row showing day, week and time text, forwarding two layouts and three text views to
 * DayWeekTimeBindingBase. A single dirty bit drives the binding cycle: invalidateAll sets it to 1
 * and calls requestRebind, and executeBindings resets it to 0 without assigning anything to the
 * views.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.elnevio.android.R;

public final class DayWeekTimeBinding extends DayWeekTimeBindingBase {
  // view id -> index of the view in the layout
  public static final SparseIntArray sViewsWithIds;
  static {
    // Six ids map to indices 1 to 6, interleaving layouts with their text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView_day, 1);
    sViewsWithIds.put(R.id.layout_day, 2);
    sViewsWithIds.put(R.id.layout_week, 3);
    sViewsWithIds.put(R.id.textView_week, 4);
    sViewsWithIds.put(R.id.layout_time, 5);
    sViewsWithIds.put(R.id.textView_time, 6);
  }

  public long mDirtyFlags;

  public DayWeekTimeBinding(final BindingComponent bindingComponent, final View root,
      final LinearLayout dayLayout, final LinearLayout weekLayout,
      final TextView dayText, final TextView weekText,
      final TextView timeText) {
    super(bindingComponent, root, dayLayout, weekLayout, dayText, weekText, timeText );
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
      // Any nonzero value counts as pending. After invalidateAll the value is 1, so this returns
      // true until executeBindings runs.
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
