package app.databinding;

import android.view.View;

public abstract class ViewBaseBinding extends binding.BindingBase{
    public final View view;

    public ViewBaseBinding(final binding.BindingComponent bindingComponent, final View view, final View view2) {
        super(0, view, bindingComponent);
        // The field named view holds view2, not the root passed to super.
        this.view = view2;
    }
}
