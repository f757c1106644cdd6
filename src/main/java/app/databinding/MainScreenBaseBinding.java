/*
 * Keeps the views of a main screen layout in final fields that the constructor sets once, one
 * field per argument: a button, a frame, an image, a constraint layout, a coordinator layout and
 * three text views. No rebinding state lives here.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;


public abstract class MainScreenBaseBinding extends BindingBase {
    public final MaterialButton buttonAdd;
    public final FrameLayout layoutFrame;
    public final ImageView imageViewImage;
    public final ConstraintLayout layoutConstraint;
    public final CoordinatorLayout layoutCoordinator;
    public final TextView textName;
    public final TextView textDate;
    public final TextView textPrice;

    /**
     * The three TextView parameters come last, as name, date, then price. They share a type, so a
     * swap still compiles but puts the text views in other fields.
     */
    public MainScreenBaseBinding(BindingComponent component, View root, MaterialButton button_add, FrameLayout layout_frame, ImageView imageView_image, ConstraintLayout layout_constraint, CoordinatorLayout layout_coordinator, TextView textView_name, TextView textView_date, TextView textView_price) {
        super(0, root, component);
        this.buttonAdd = button_add;
        this.layoutFrame = layout_frame;
        this.imageViewImage = imageView_image;
        this.layoutConstraint = layout_constraint;
        this.layoutCoordinator = layout_coordinator;
        this.textName = textView_name;
        this.textDate = textView_date;
        this.textPrice = textView_price;
    }
}
