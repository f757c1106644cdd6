/*
 * Binds the group view screen. Static tables give slot positions for the include and the mapped
 * views, and the lifecycle methods update this object's dirty flag under its lock, then forward to
 * the toolbar binding.
 */
package app.databinding;

import binding.BindingComponent;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.elnevio.android.R;


public final class ViewGroupBinding extends ViewGroupBase {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: 1 for toolbar_view_group, and 2 to 4 for the participants list, the add-members
    // layout and the add-members button.
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(0,
            new String[] {"toolbar_view_group"},
            new int[] {1},
            new int[] {R.layout.toolbar_view_group});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView_participants, 2);
    sViewsWithIds.put(R.id.layout_addMembers, 3);
    sViewsWithIds.put(R.id.button_addMembers, 4);
  }

  /**
   * Stays zero until invalidateAll runs, because the constructor never calls it.
   */
  public long dirtyFlags;

  public ViewGroupBinding(BindingComponent bindingComponent, View root,
      MaterialButton addMembersButton, LinearLayout addMembersLayout,
      RecyclerView recyclerView, ImagePairBinding toolbar) {
    super(bindingComponent, root, addMembersButton, addMembersLayout, recyclerView, toolbar);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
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
    // The toolbar is asked outside the lock, and only after the local flag test finds nothing
    // pending.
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
