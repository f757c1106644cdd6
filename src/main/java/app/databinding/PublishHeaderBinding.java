/*
 * Concrete binding for the publish header on AbstractPublishHeaderBinding, taking only a back
 * image and a title text. Like its siblings it tracks one dirty flag: invalidateAll sets it to 1,
 * hasPendingBindings tests it, and executeBindings resets it to 0 without touching any view.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnevio.android.R;


public final class PublishHeaderBinding extends AbstractPublishHeaderBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Three ids, for the back image, the title and the publish text, get 1 to 3 in put order.
    sViewsWithIds.put(R.id.imageView_back, 1);
    sViewsWithIds.put(R.id.textView_title, 2);
    sViewsWithIds.put(R.id.textView_publish, 3);
  }

  public long mDirtyFlags;

  public PublishHeaderBinding(BindingComponent bindingComponent,
      View root, ImageView backImage, TextView titleText) {
    super(bindingComponent, root, backImage, titleText);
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
