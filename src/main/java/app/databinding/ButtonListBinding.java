/*
 * Holds the views of a layout made of an add button, an image, a linear layout and a recycler view
 * as public final fields. Subclasses pass the views in and supply the binding methods.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBinding extends BindingBase
{
    public final MaterialButton addButton;
    public final LinearLayout layout;
    public final RecyclerView recyclerView;
    public final ImageView imageView;

   /**
    * The arguments go in the order button, image, layout, recycler, which is not the field order,
    * so callers must follow this signature.
    */
   public ButtonListBinding(final BindingComponent dataBindingComponent, final View view, final MaterialButton addButton, final ImageView imageView, final LinearLayout layout, final RecyclerView recyclerView) {
       super(0, view, dataBindingComponent);
       this.addButton = addButton;
       this.imageView = imageView;
       this.layout = layout;
       this.recyclerView = recyclerView;
    }
}
