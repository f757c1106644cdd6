/*
 * Holds typed references to the service filter views and the included toolbar binding, each set
 * once by a subclass constructor.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public abstract class ServiceFilterBindingBase extends BindingBase {

    public final LinearLayout filterLayout;
    public final RadioButton socialRadio;
    public final RadioButton sportsRadio;
    public final RadioGroup serviceRadioGroup;
    public final RecyclerView serviceList;
    public final TextView noServiceText;
    public final ToolbarBinding2 toolbarBinding;
    /**
     * Another name for toolbarBinding: the constructor assigns it the same binding, so both fields
     * always hold one object.
     */
    public final ToolbarBinding2 toolbar;

    public ServiceFilterBindingBase(BindingComponent bindingComponent, View view,
                                    LinearLayout linearLayout, RadioButton radioButton,
                                    RadioButton radioButton2, RadioGroup radioGroup,
                                    RecyclerView recyclerView, TextView textView, ToolbarBinding2 toolbarBinding2) {
        super(1, view, bindingComponent);
        this.filterLayout = linearLayout;
        // The first radio argument is stored as the social button and the second as the sports
        // button; ServiceFilterBinding passes slots 4 and 3 to match.
        this.socialRadio = radioButton;
        this.sportsRadio = radioButton2;
        this.serviceRadioGroup = radioGroup;
        this.serviceList = recyclerView;
        this.noServiceText = textView;
        this.toolbarBinding = toolbarBinding2;
        this.toolbar = toolbarBinding;
    }
}
