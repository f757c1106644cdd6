/*
 * Binds a layout with one mapped view and no includes, so the lifecycle methods only track the
 * local dirty flag. invalidateAll sets the flag and requests a rebind, and executeBindings clears
 * it without binding anything else.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.elnevio.android.R;

public final class GalleryPagerBinding extends GalleryPagerBase {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The pager takes slot 1; nothing in this class fills slot 0.
    sViewsWithIds.put(R.id.viewPager_gallery, 1);
  }

  public long dirtyFlags;

  public GalleryPagerBinding(BindingComponent bindingComponent, View root,
      LinearLayout layout, ViewPager2 viewPager) {
    super(bindingComponent, root, layout, viewPager);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }
}
