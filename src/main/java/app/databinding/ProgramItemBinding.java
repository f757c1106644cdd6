/*
 * Binds one program card in a list, passing the image, the program and venue layouts, four text
 * views and a divider to ProgramBindingBase, which also exposes them under alias names. The
 * binding cycle rests on one dirty bit: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without writing to any view.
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

public final class ProgramItemBinding extends ProgramBindingBase {
  // view id -> index of the view in the layout
  public static final SparseIntArray sViewsWithIds;
  static {
    // Nine ids map to indices 1 to 9. Keep each id distinct, because put replaces the index of an
    // existing key.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView_image, 1);
    sViewsWithIds.put(R.id.layout_program, 2);
    sViewsWithIds.put(R.id.textView_name, 3);
    sViewsWithIds.put(R.id.textView_academy, 4);
    sViewsWithIds.put(R.id.view, 5);
    sViewsWithIds.put(R.id.layout_venue, 6);
    sViewsWithIds.put(R.id.textView_venue, 7);
    sViewsWithIds.put(R.id.layout_sessions, 8);
    sViewsWithIds.put(R.id.textView_sessions, 9);
  }

  public long mDirtyFlags;

  public ProgramItemBinding(final BindingComponent bindingComponent, final View root,
      final ShapeableImageView imageView, final ConstraintLayout programLayout,
      final LinearLayout venueLayout, final TextView nameText,
      final TextView academyText, final TextView venueText,
      final TextView sessionsText, final View divider) {
    super(bindingComponent, root, imageView, programLayout, venueLayout, nameText, academyText,
        venueText, sessionsText, divider );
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
      // Written under the same lock that hasPendingBindings reads under, so a reader on another
      // thread sees either 0 or 1 and never a half-written long.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
