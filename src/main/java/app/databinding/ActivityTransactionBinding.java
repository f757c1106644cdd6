/*
 * Binds a screen that shows a WebView under an included toolbar whose own binding is viewModel.
 * invalidateAll marks this binding and the toolbar's, hasPendingBindings is true if either is
 * dirty, and executeBindings clears the local flag before running the toolbar's bindings.
 */
package app.databinding;

import binding.BindingComponent;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;


import com.elnevio.android.R;

public final class ActivityTransactionBinding extends WebContentBinding {

  public static final IncludedLayouts includedLayouts;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The size 3 is one more than the highest binding index here, 2: the toolbar takes index 1 and
    // the WebView index 2.
    includedLayouts = new IncludedLayouts(3);
    // The toolbar layout is included at binding index 1
    includedLayouts.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView_transaction, 2);

  }

  public long mDirtyFlags;

  public ActivityTransactionBinding(BindingComponent bindingComponent, View root,
      LinearLayout layoutToolbar, ToolbarBinding2 viewModel, WebView webView) {
    super(bindingComponent, root, layoutToolbar, viewModel, webView);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    // The child's bindings run on each call, even though this binding sets no view values of its
    // own.
    viewModel.executeBindingsInternal();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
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
