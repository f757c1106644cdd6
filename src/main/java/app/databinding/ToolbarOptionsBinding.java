/*
 * Concrete toolbar binding with a back image, an options image and a title, forwarded in that
 * order to ImagePairBinding. A synchronized dirty flag is its only state: invalidateAll sets it
 * and calls requestRebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnevio.android.R;


public final class ToolbarOptionsBinding extends ImagePairBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imageView_back, 1);
    sViewsWithIds.put(R.id.textView_title, 2);
    sViewsWithIds.put(R.id.imageView_options, 3);
  }

  public long mDirtyFlags;

  /**
   * The constructor takes the two images before the title text, while the id table lists the title
   * between them, so callers must follow the constructor's order.
   */
  public ToolbarOptionsBinding(BindingComponent bindingComponent,
      View root, ImageView backImage, ImageView optionsImage, TextView titleText) {
    super(bindingComponent, root, backImage, optionsImage, titleText);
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
