/*
 * Binds the views of the photo editor screen, a layout with no bound variables, so its state is
 * one dirty flag that invalidateAll sets, hasPendingBindings reads and executeBindings clears
 * under this instance's lock.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.elnevio.android.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class ActivityPhotoEditorBinding extends PhotoEditorContentBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Nine view ids map to binding indices 1 through 9 in order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView_close, 1);
    sViewsWithIds.put(R.id.textView_undo, 2);
    sViewsWithIds.put(R.id.layout_save, 3);
    sViewsWithIds.put(R.id.mPhotoEditorView, 4);
    sViewsWithIds.put(R.id.imageView_crop, 5);
    sViewsWithIds.put(R.id.imageView_emoji, 6);
    sViewsWithIds.put(R.id.imageView_text, 7);
    sViewsWithIds.put(R.id.imageView_brush, 8);
    sViewsWithIds.put(R.id.imageView_draw, 9);

  }

  public long mDirtyFlags;

  public ActivityPhotoEditorBinding(BindingComponent bindingComponent, View root,
      ImageView imageClose, ImageView imageEmoji, ImageView imageCrop, ImageView imageText,
      ImageView imageBrush, ImageView imageDraw, LinearLayout layoutSave, LinearLayout layoutTools,
      PhotoEditorView photoEditorView, TextView textUndo) {
    // Six of the arguments are ImageViews, so passing them in a different order from the
    // superclass parameters compiles but puts views under the wrong field names.
    super(bindingComponent, root, imageClose, imageEmoji, imageCrop, imageText, imageBrush,
        imageDraw, layoutSave, layoutTools, photoEditorView, textUndo);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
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
        // Set under the lock that hasPendingBindings also takes, so the pending state is visible
        // before requestRebind is called.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

}
