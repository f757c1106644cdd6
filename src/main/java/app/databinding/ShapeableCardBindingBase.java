/*
 * Holds typed references for a card-style screen: one button, one shaped image, seven linear
 * layouts, two lists, three text views and an included toolbar binding. A subclass resolves the
 * views and passes them to the constructor. The constructor stores each argument in the field of
 * the same position, so the order of arguments decides which view each field names. All fields are
 * final, so a view cannot be swapped after construction.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;


public abstract class ShapeableCardBindingBase extends BindingBase {

    public final MaterialButton actionButton;
    public final ShapeableImageView imageView;
    public final LinearLayout headerLayout;
    public final LinearLayout bodyLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout sectionLayout;
    public final LinearLayout optionLayout;
    public final LinearLayout itemLayout;
    public final LinearLayout extraLayout;
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final ToolbarBinding2 toolbarBinding;

    public ShapeableCardBindingBase(BindingComponent bindingComponent, View view,
                                    MaterialButton materialButton, ShapeableImageView shapeableImageView,
                                    LinearLayout linearLayout, LinearLayout linearLayout2,
                                    LinearLayout linearLayout3, LinearLayout linearLayout4,
                                    LinearLayout linearLayout5, LinearLayout linearLayout6,
                                    LinearLayout linearLayout7, RecyclerView recyclerView,
                                    RecyclerView recyclerView2, TextView textView, TextView textView2,
                                    TextView textView3, ToolbarBinding2 toolbarBinding2) {
        super(1, view, bindingComponent);
        this.actionButton = materialButton;
        this.imageView = shapeableImageView;
        // The seven layouts are stored in order, the first argument in headerLayout through the
        // seventh in extraLayout. Because they share one type, passing them in another order
        // mislabels them with no type error.
        this.headerLayout = linearLayout;
        this.bodyLayout = linearLayout2;
        this.footerLayout = linearLayout3;
        this.sectionLayout = linearLayout4;
        this.optionLayout = linearLayout5;
        this.itemLayout = linearLayout6;
        this.extraLayout = linearLayout7;
        // Like the layouts, the two lists and the three text views are told apart only by the
        // position of their arguments.
        this.primaryList = recyclerView;
        this.secondaryList = recyclerView2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.detailText = textView3;
        this.toolbarBinding = toolbarBinding2;
    }
}
