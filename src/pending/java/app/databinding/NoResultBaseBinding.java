package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import app.binding.BindingComponent;
import app.binding.ViewDataBinding;

/**
 * Stores the one view as noResultLayout and passes 0, holding no included binding.
 */
public abstract class NoResultBaseBinding extends ViewDataBinding {

    public final LinearLayout noResultLayout;

    public NoResultBaseBinding(BindingComponent bindingComponent, View root, LinearLayout view) {
        super(0, root, bindingComponent);
        this.noResultLayout = view;
    }

}
