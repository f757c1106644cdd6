/*
 * Holds a list screen's button, two layouts, list and a nested DualImageBinding header as final
 * public fields set in the constructor; it has no logic of its own.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ListBindingBase extends BindingBase {

    public final MaterialButton button;
    public final LinearLayout layout;
    public final LinearLayout layout1;
    public final RecyclerView recyclerView;
    public final DualImageBinding header;

    public ListBindingBase(BindingComponent bindingComponent, View root, MaterialButton materialButton, LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, DualImageBinding bottomSheetListHeader) {
        super(1, root, bindingComponent);
        this.button = materialButton;
        // Both LinearLayouts share a type: the first argument becomes layout and the second
        // layout1.
        this.layout = linearLayout;
        this.layout1 = linearLayout2;
        this.recyclerView = recyclerView;
        // The bottomSheetListHeader argument is stored as header.
        this.header = bottomSheetListHeader;
    }
}
