/*
 * Base binding for a selection screen: one select button, three layouts, a list and an included
 * toolbar binding, all stored exactly as a subclass passes them.
 */
package databinding;

import app.databinding.ToolbarBinding;
import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.button.MaterialButton;

public abstract class SelectionAdapter extends BindingBase {
    public final MaterialButton buttonSelect;
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final LinearLayout layoutThird;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbar;

    public SelectionAdapter(BindingComponent bindingComponent, View root, MaterialButton buttonSelect, LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird, RecyclerView recyclerView, ToolbarBinding toolbar) {
        // Passes 1, as the other bindings here that hold one nested binding do; here the toolbar
        // is that nested binding.
        super(1, root, bindingComponent);
        this.buttonSelect = buttonSelect;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
