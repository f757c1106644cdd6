/*
 * Abstract base for a screen with a WebView under an included toolbar, holding final references to
 * the toolbar container, the toolbar's child binding and the WebView, each stored as passed.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;


public abstract class WebContentBinding extends BindingBase {

  public final LinearLayout layoutToolbar;

  public final ToolbarBinding2 viewModel;

  public final WebView webView;

  public WebContentBinding(BindingComponent bindingComponent, View root,
      LinearLayout layoutToolbar, ToolbarBinding2 viewModel, WebView webView) {
    super(1, root, bindingComponent);
    this.layoutToolbar = layoutToolbar;
    this.viewModel = viewModel;
    this.webView = webView;
  }
}
