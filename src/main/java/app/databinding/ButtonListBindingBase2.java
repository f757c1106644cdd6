/*
 * Holds typed references to one screen's views: a button, two linear layouts, a list, two text
 * views and an included toolbar binding. A subclass resolves these views and passes them in. Every
 * field is final and set once in the constructor, so all views must be resolved before that call.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;


public abstract class ButtonListBindingBase2 extends BindingBase {

    public final MaterialButton actionButton;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final RecyclerView recyclerList;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ToolbarBinding2 toolbarBinding;
    /** textView_price, under the name the ticket adapter writes the total to. */
    public final TextView totalPriceText;

    public ButtonListBindingBase2(BindingComponent bindingComponent, View view,
                                  MaterialButton materialButton, LinearLayout linearLayout,
                                  LinearLayout linearLayout2, RecyclerView recyclerView,
                                  TextView textView, TextView textView2, ToolbarBinding2 toolbarBinding2) {
        super(1, view, bindingComponent);
        this.actionButton = materialButton;
        this.leftLayout = linearLayout;
        this.rightLayout = linearLayout2;
        this.recyclerList = recyclerView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.toolbarBinding = toolbarBinding2;
        // Gets the same object as subtitleText, so text written through either field replaces what
        // the other shows.
        this.totalPriceText = textView2;
    }
}
