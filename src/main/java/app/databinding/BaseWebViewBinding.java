/*
 * Holds a web page screen's root layout, WebView and an included toolbar binding as final fields
 * set once in the constructor.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;


public abstract class BaseWebViewBinding extends BindingBase {

    public final LinearLayout rootLayout;

    public final ToolbarBinding toolbar;

    public final WebView webView;

    public BaseWebViewBinding(BindingComponent bindingComponent, View root, LinearLayout rootLayout,
                                 ToolbarBinding toolbar, WebView webView) {
        // Passes 1, as the other bases holding one toolbar binding do.
        super(1, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.webView = webView;
    }

}
