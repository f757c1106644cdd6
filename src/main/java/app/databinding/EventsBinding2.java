/*
 * Binds the events screen's scroll view, progress bar, recycler list and no-result text through
 * the base class, and records in one dirty-flag word whether a rebind is pending. invalidateAll
 * sets the word and requests a rebind, hasPendingBindings reports it, and executeBindings clears
 * it without setting any view value.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;


import com.elnevio.android.R;

public final class EventsBinding2 extends EventsBindingBase3 {
  /**
   * Pairs each listed id key with a slot index from 1 to 3, while the constructor receives the
   * views directly as arguments.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.recyclerView_events, 1);
    viewsWithIds.put(R.id.progressBar_events, 2);
    viewsWithIds.put(R.id.textView_noResult, 3);
  }

  public long mDirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public EventsBinding2(BindingComponent bindingComponent, View root,
      NestedScrollView scrollView, ProgressBar progressBar, RecyclerView recyclerView,
      TextView noResultText) {
    super(bindingComponent, root, scrollView, progressBar, recyclerView, noResultText);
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
