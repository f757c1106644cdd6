/*
 * Holds one final text view reference for an item layout and passes the root view and binding
 * component to BindingBase with a local field count of zero.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.TextView;

public abstract class TextItemBaseBinding extends BindingBase{
    public final TextView textView;

    public TextItemBaseBinding(final BindingComponent bindingComponent, final View view, final TextView textView) {
        super(0, view, bindingComponent);
        this.textView = textView;
    }
}
