/*
 * Binds a web page screen made of an included toolbar and a WebView. Each binding call also
 * reaches the toolbar binding held by the base class: invalidateAll dirties both, executeBindings
 * runs both, and hasPendingBindings is true if either has work.
 */
package app.databinding;

import binding.BindingComponent;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;


import com.elnevio.android.R;

public final class WebViewBinding extends BaseWebViewBinding{
    /**
     * Three slots: the include registered under index 0 puts the toolbar at slot 1, and the
     * WebView takes slot 2.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        (sIncludes = new IncludedLayouts(3)).setIncludes(0, new String[] { "toolbar" }, new int[] { 1 }, new int[] { R.layout.toolbar });
        sViewsWithIds = new SparseIntArray();
        WebViewBinding.sViewsWithIds.put(R.id.webView, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs after the flag is cleared, so the toolbar's state is brought up to date by the same
        // call.
        this.toolbar.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Read outside the lock; pending toolbar work alone makes this return true.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding pending; 2 is what this class uses.
            this.mDirtyFlags = 2L;
        }
        // The toolbar is dirtied first so the requested rebind covers it as well.
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    public WebViewBinding(final BindingComponent bindingComponent, final View view, final LinearLayout linearLayout, final ToolbarBinding2 toolbarBinding2, final WebView webView) {
        // The toolbar is passed up as a ToolbarBinding, the type the base constructor receives.
        super(bindingComponent, view, linearLayout, (ToolbarBinding) toolbarBinding2, webView);
    }
}
