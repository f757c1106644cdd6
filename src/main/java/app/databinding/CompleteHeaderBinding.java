/*
 * Concrete binding for the complete header, built on AbstractCompleteHeaderBinding, that tracks
 * pending work in one dirty flag. invalidateAll sets the flag and calls requestRebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view, so each
 * cycle only moves the flag between 1 and 0.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnevio.android.R;


public final class CompleteHeaderBinding extends AbstractCompleteHeaderBinding {
  /**
   * Filled once in the static block with six layout ids numbered 1 to 6 in put order; a put on a
   * key that is already present replaces its value.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imageView_completeBack, 1);
    sViewsWithIds.put(R.id.textView_completeTitle, 2);
    sViewsWithIds.put(R.id.view1, 3);
    sViewsWithIds.put(R.id.view2, 4);
    sViewsWithIds.put(R.id.view3, 5);
    sViewsWithIds.put(R.id.view4, 6);
  }

  /**
   * Starts at 0, so hasPendingBindings is false until invalidateAll runs; all three methods read
   * or write it under synchronized(this).
   */
  public long mDirtyFlags;

  public CompleteHeaderBinding(BindingComponent bindingComponent,
      View root, ImageView backImage, TextView titleText, View divider1, View divider2,
      View divider3, View divider4) {
    super(bindingComponent, root, backImage, titleText, divider1, divider2, divider3, divider4);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
