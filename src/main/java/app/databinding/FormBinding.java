/*
 * Holds the views of a form screen as final references that a subclass supplies once: a save
 * button, an advice input, content, details and empty layouts, a list and an included toolbar. It
 * keeps no binding state of its own.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FormBinding extends BindingBase {

    public final MaterialButton saveButton;

    public final TextInputEditText adviceInput;

    public final LinearLayout contentLayout;

    public final LinearLayout detailsLayout;

    /**
     * A third, distinct LinearLayout parameter; the constructor keeps it apart from contentLayout
     * and detailsLayout.
     */
    public final LinearLayout emptyLayout;

    public final RecyclerView recyclerView;

    public final ToolbarBinding2 toolbar;

    public FormBinding(BindingComponent bindingComponent, View root, MaterialButton saveButton,
                          TextInputEditText adviceInput, LinearLayout contentLayout, LinearLayout detailsLayout,
                          LinearLayout emptyLayout, RecyclerView recyclerView, ToolbarBinding2 toolbar) {
        // 1, as in the other base bindings with a ToolbarBinding2.
        super(1, root, bindingComponent);
        this.saveButton = saveButton;
        this.adviceInput = adviceInput;
        this.contentLayout = contentLayout;
        this.detailsLayout = detailsLayout;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
