/*
 * Binds the gallery screen. Static tables give each view its binding slot, and the lifecycle
 * methods keep this object's dirty flags under its lock while delegating to the toolbar binding.
 */
package app.databinding;

import binding.BindingComponent;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.elnevio.android.R;


public final class GalleryBinding extends GalleryBase {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: the toolbar_gallery include fills 1 under index 0, and the four mapped views fill
    // 2 through 5.
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(0,
            new String[] {"toolbar_gallery"},
            new int[] {1},
            new int[] {R.layout.toolbar_gallery});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_noResult, 2);
    sViewsWithIds.put(R.id.button_addPhotos, 3);
    sViewsWithIds.put(R.id.swipeRefreshLayout_gallery, 4);
    sViewsWithIds.put(R.id.recyclerView_gallery, 5);
  }

  /**
   * Zero until invalidateAll sets it. Any nonzero value makes hasPendingBindings return true.
   */
  public long dirtyFlags;

  public GalleryBinding(BindingComponent bindingComponent, View root,
      MaterialButton addPhotosButton, LinearLayout contentLayout, LinearLayout noResultLayout,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TwoImageBindingBase toolbar) {
    super(bindingComponent, root, addPhotosButton, contentLayout, noResultLayout, recyclerView,
        swipeRefresh, toolbar);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    // The toolbar is invalidated before requestRebind, so both bindings are already marked dirty
    // when the rebind is requested.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
    toolbar.executeBindingsInternal();
  }
}
