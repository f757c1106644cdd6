/*
 * Holds typed references to the views of a service list screen: a back button, four linear
 * layouts, two lists, a title text and a nested toolbar binding. Being abstract, it is filled by a
 * subclass whose constructor arguments land in public final fields.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;


public abstract class ServiceListBindingBase extends BindingBase {

    public final MaterialButton buttonBack;
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final LinearLayout layoutThird;
    public final LinearLayout layoutFourth;
    public final RecyclerView recyclerViewFirst;
    public final RecyclerView recyclerViewSecond;
    public final TextView textViewTitle;
    /**
     * This is a nested binding rather than a view; the toolbar's own views sit in its fields.
     */
    public final ToolbarBinding2 toolbarBinding;
    /** textView_price, under the name the ticket adapter writes the total to. */
    public final TextView totalPriceText;

    /**
     * Arguments are matched by position. The four LinearLayouts share a type, as do the two
     * RecyclerViews, so swapping two of them compiles but wires the wrong view.
     */
    public ServiceListBindingBase(BindingComponent bindingComponent, View root, MaterialButton buttonBack, LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird, LinearLayout layoutFourth, RecyclerView recyclerViewFirst, RecyclerView recyclerViewSecond, TextView textViewTitle, ToolbarBinding2 toolbarBinding) {
        super(1, root, bindingComponent);
        this.buttonBack = buttonBack;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.recyclerViewFirst = recyclerViewFirst;
        this.recyclerViewSecond = recyclerViewSecond;
        this.textViewTitle = textViewTitle;
        this.toolbarBinding = toolbarBinding;
        this.totalPriceText = textViewTitle;
    }

}
