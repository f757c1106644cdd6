/*
 * Hands a gallery item's three image views to its base class and keeps one dirty-flag word, which
 * invalidateAll sets before requesting a rebind and executeBindings clears, both under the
 * instance lock.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;


import com.elnevio.android.R;

public final class GalleryItemBinding extends GalleryItemBindingBase {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Slots run gallery 1, delete 2, play 3, while the constructor takes delete, gallery, play;
    // the two orders are independent of each other.
    viewsWithIds.put(R.id.imageView_gallery, 1);
    viewsWithIds.put(R.id.imageView_delete, 2);
    viewsWithIds.put(R.id.imageView_play, 3);
  }

  public long mDirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public GalleryItemBinding(BindingComponent bindingComponent, View root,
      ImageView deleteImage, ImageView galleryImage, ImageView playImage) {
    super(bindingComponent, root, deleteImage, galleryImage, playImage);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
