/*
 * Wraps the positions screen views and passes each binding step down to the included toolbar.
 * Invalidation marks this object dirty and cascades to the toolbar, the pending check reports
 * either side, and execution clears the local flags before running the toolbar pass.
 */
package app.databinding;

import binding.BindingComponent;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevio.android.R;

public final class FootballPositionsBinding extends FootballPositionsBase {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: 1 for the included toolbar_football_position layout listed under index 0, and 2
    // for the positions RecyclerView mapped below.
    sIncludes = new IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"toolbar_football_position"},
            new int[] {1},
            new int[] {R.layout.toolbar_football_position});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView_positions, 2);
  }

  /**
   * The constructor leaves this at zero, so only the toolbar can report pending work until
   * invalidateAll is called.
   */
  public long dirtyFlags;

  public FootballPositionsBinding(BindingComponent bindingComponent, View root,
      LinearLayout layout, RecyclerView recyclerView, ImageTextBinding toolbar) {
    super(bindingComponent, root, layout, recyclerView, toolbar);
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
