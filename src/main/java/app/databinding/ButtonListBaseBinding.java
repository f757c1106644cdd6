/*
 * Holds the views of a list screen with an add button, an empty-state layout, a list and an
 * included toolbar, as public final references that a subclass fixes once through this
 * constructor.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBaseBinding extends BindingBase {

    public final MaterialButton addButton;

    public final LinearLayout emptyLayout;

    public final RecyclerView recyclerView;

    public final ToolbarBinding2 toolbar;

    public ButtonListBaseBinding(BindingComponent bindingComponent, View root, MaterialButton addButton,
                                    LinearLayout emptyLayout, RecyclerView recyclerView, ToolbarBinding2 toolbar) {
        // Passes 1 to the base constructor; every base binding shown here that declares a
        // ToolbarBinding2 field passes 1, and those without one pass 0.
        super(1, root, bindingComponent);
        this.addButton = addButton;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
