/*
 * Concrete toolbar binding that passes the back, share and options images to
 * ThreeImageBindingBase. Its dirty flag goes from 0 to 1 in invalidateAll, which then calls
 * requestRebind, and back to 0 in executeBindings. hasPendingBindings is true only in between.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.elnevio.android.R;


public final class ToolbarShareBinding extends ThreeImageBindingBase {
  /**
   * Four ids, for the back image, the title, the share image and the options image, get 1 to 4,
   * though only the three images come through the constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imageView_back, 1);
    sViewsWithIds.put(R.id.textView_title, 2);
    sViewsWithIds.put(R.id.imageView_share, 3);
    sViewsWithIds.put(R.id.imageView_options, 4);
  }

  public long mDirtyFlags;

  public ToolbarShareBinding(BindingComponent bindingComponent, View root,
      ImageView backImage, ImageView shareImage, ImageView optionsImage) {
    // All three arguments are ImageViews, so the back, share, options order is the only thing that
    // keeps them apart.
    super(bindingComponent, root, backImage, shareImage, optionsImage);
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
