/*
 * Binds the program-detail layout, forwarding an image, two constraint layouts, two linear
 * layouts, five text views and a divider to ProgramDetailBindingBase. Its binding state is one
 * dirty bit: invalidateAll sets it to 1 and requests a rebind, hasPendingBindings returns true
 * while it is nonzero, and executeBindings clears it without assigning values to the views.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.google.android.material.imageview.ShapeableImageView;
import com.elnevio.android.R;

public final class ProgramDetailBinding extends ProgramDetailBindingBase {
  // view id -> index of the view in the layout
  public static final SparseIntArray sViewsWithIds;
  static {
    // Twelve ids map to indices 1 to 12. Each id appears once, which matters because put replaces
    // the index of a repeated key.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView_time, 1);
    sViewsWithIds.put(R.id.textView_duration, 2);
    sViewsWithIds.put(R.id.layout_class, 3);
    sViewsWithIds.put(R.id.imageView_image, 4);
    sViewsWithIds.put(R.id.textView_name, 5);
    sViewsWithIds.put(R.id.textView_academy, 6);
    sViewsWithIds.put(R.id.view, 7);
    sViewsWithIds.put(R.id.textView_venue, 8);
    sViewsWithIds.put(R.id.layout_viewTrainers, 9);
    sViewsWithIds.put(R.id.imageView_trainer, 10);
    sViewsWithIds.put(R.id.textView_trainers, 11);
    sViewsWithIds.put(R.id.layout_cancelled, 12);
  }

  public long mDirtyFlags;

  public ProgramDetailBinding(final BindingComponent bindingComponent, final View root,
      final ShapeableImageView imageView,
      final ConstraintLayout trainersLayout, final ConstraintLayout timeLayout,
      final LinearLayout classLayout, final LinearLayout cancelledLayout,
      final TextView timeText, final TextView durationText,
      final TextView nameText, final TextView academyText,
      final TextView venueText, final View divider) {
    // Arguments follow the base constructor's parameter order, which groups views by type rather
    // than by index; for example, imageView comes first although its id has index 4.
    super(bindingComponent, root, imageView, trainersLayout, timeLayout, classLayout, cancelledLayout, timeText, durationText, nameText, academyText, venueText, divider );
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
