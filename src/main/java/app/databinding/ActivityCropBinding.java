/*
 * Binds the views of the crop screen for a layout with no bound variables, so its only state is
 * one dirty flag: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it, each under this instance's lock.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.canhub.cropper.CropImageView;
import com.elnevio.android.R;

public final class ActivityCropBinding extends CropContentBinding {

  /**
   * Maps each view's resource id to a binding index; the indices run from 1 to 4 with no gap.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView_close, 1);
    sViewsWithIds.put(R.id.imageView_rotate, 2);
    sViewsWithIds.put(R.id.textView_crop, 3);
    sViewsWithIds.put(R.id.cropImageView, 4);

  }

  public long mDirtyFlags;

  public ActivityCropBinding(BindingComponent bindingComponent, View root,
      CropImageView cropImageView, ImageView imageClose, ImageView imageRotate,
      LinearLayout layoutContainer, TextView textCrop) {
    super(bindingComponent, root, cropImageView, imageClose, imageRotate, layoutContainer, textCrop);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole update, since no view values are bound here;
        // hasPendingBindings then returns false until the next invalidateAll.
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

}
