/*
 * Tracks a pending-rebind state for the feed layout, whose only view reference, the scroll view,
 * is handed to ScrollViewBinding. The flag word is read and written under the instance lock:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports any nonzero value, and
 * executeBindings resets it to zero.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;


import com.elnevio.android.R;

public final class FeedFragmentBinding extends ScrollViewBinding {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.recyclerView_feed, 1);
    viewsWithIds.put(R.id.progressBar_feed, 2);
    viewsWithIds.put(R.id.textView_noResult, 3);
  }

  public long mDirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public FeedFragmentBinding(BindingComponent bindingComponent, View root,
      NestedScrollView scrollView) {
    super(bindingComponent, root, scrollView);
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
