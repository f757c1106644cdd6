package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import binding.BindingComponent;
import binding.ViewDataBinding;

/**
 * Toolbar base with a back image and a title; the order details and phone entry bindings hold it
 * as a nested binding.
 */
public abstract class ToolbarBinding2 extends ViewDataBinding {
    
    public final ImageView imageBack;
    public final TextView textTitle;
    
    public ToolbarBinding2(BindingComponent _bindingComponent, View _root, ImageView imageBack, TextView textTitle) {
        super(0, _root, _bindingComponent);
        this.imageBack = imageBack;
        this.textTitle = textTitle;
    }
}
