/*
 * Concrete binding for a date-and-slots layout. It forwards seven view references plus the root to
 * DateSlotsBindingBase and tracks a one-bit dirty state. invalidateAll sets the flag and requests
 * a rebind, hasPendingBindings reports whether it is set, and executeBindings clears it without
 * writing to any view.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.elnevio.android.R;

public final class DateSlotsBinding extends DateSlotsBindingBase {
  // view id -> index of the view in the layout
  public static final SparseIntArray sViewsWithIds;
  static {
    // Six ids for seven views, the root having none. Indices 1 to 6 must stay unique
    // because put overwrites on a repeated key.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_date, 1);
    sViewsWithIds.put(R.id.textView_date, 2);
    sViewsWithIds.put(R.id.layout_slots, 3);
    sViewsWithIds.put(R.id.recyclerView_slots, 4);
    sViewsWithIds.put(R.id.progressBar_slots, 5);
    sViewsWithIds.put(R.id.textView_noSlots, 6);
  }

  /**
   * A long field starts at zero, so a new binding reports no pending work until invalidateAll sets
   * bit 0. The three overrides below read or write this field under the lock on this.
   */
  public long mDirtyFlags;

  public DateSlotsBinding(final BindingComponent bindingComponent, final View root,
      final LinearLayout dateLayout, final LinearLayout footerLayout,
      final LinearLayout slotsLayout, final ProgressBar progressBar,
      final RecyclerView slotsRecycler, final TextView dateText,
      final TextView noSlotsText) {
    super(bindingComponent, root, dateLayout, footerLayout, slotsLayout, progressBar, slotsRecycler, dateText, noSlotsText );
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
    // Called after the synchronized block ends, so the rebind request runs without this binding's
    // monitor held.
    requestRebind();
  }
}
