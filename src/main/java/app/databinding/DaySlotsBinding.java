/*
 * Binds a section with a title and a nested list of time slots, passing the section layout, the
 * RecyclerView and the title to RecyclerSectionBase. Its dirty state is one bit: invalidateAll
 * sets it and asks for a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.elnevio.android.R;

public final class DaySlotsBinding extends RecyclerSectionBase {
  // view id -> index of the view in the layout
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView_day, 1);
    sViewsWithIds.put(R.id.recyclerView_timeSlot, 2);
  }

  /**
   * A new instance starts at 0, so hasPendingBindings returns false until invalidateAll runs.
   */
  public long mDirtyFlags;

  public DaySlotsBinding(final BindingComponent bindingComponent, final View root,
      final LinearLayout sectionLayout, final RecyclerView itemsRecycler,
      final TextView titleText) {
    super(bindingComponent, root, sectionLayout, itemsRecycler, titleText );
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
