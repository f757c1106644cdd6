/*
 * Binds the join-request list screen, whose layout includes a toolbar with its own binding held in
 * viewModel. Each call keeps this binding's flag and the child's in step: invalidateAll marks
 * both, hasPendingBindings is true if either is dirty, and executeBindings clears the local flag
 * and then runs the child's bindings.
 */
package app.databinding;

import binding.BindingComponent;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import com.elnevio.android.R;

public final class ActivityJoinRequestBinding extends JoinRequestContentBinding {

  public static final IncludedLayouts includedLayouts;

  public static final SparseIntArray sViewsWithIds2;

  static {
    // The size 5 is one more than the highest binding index used in this file, which is 4.
    includedLayouts = new IncludedLayouts(5);
    // The toolbar layout is included at binding index 1
    includedLayouts.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
    sViewsWithIds2 = new SparseIntArray();
    // Own views start at index 2 because index 1 belongs to the included toolbar.
    sViewsWithIds2.put(R.id.swipeRefreshLayout_joinRequest, 2);
    sViewsWithIds2.put(R.id.recyclerView_joinRequest, 3);
    sViewsWithIds2.put(R.id.layout_noResult, 4);

  }

  public long mDirtyFlags;

  public ActivityJoinRequestBinding(BindingComponent bindingComponent, View root,
      LinearLayout layoutNoResult, LinearLayout layoutToolbar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, ToolbarBinding2 viewModel) {
    super(bindingComponent, root, layoutNoResult, layoutToolbar, recyclerView,
        swipeRefreshLayout, viewModel);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    viewModel.executeBindingsInternal();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    // Reached only when this binding's own flag is clear, so a dirty toolbar binding alone still
    // reports pending work.
    if (viewModel.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    viewModel.invalidateAll();
    requestRebind();
  }

}
