/*
 * Holds typed references to the service search views and the included toolbar binding, each set
 * once by a subclass constructor. The views are a root layout, two radio buttons and their group,
 * the result list and the no-result label.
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


public abstract class ServiceSearchBindingBase extends BindingBase {

    public final LinearLayout filterLayout;
    /**
     * Filled from the first radio argument; ServiceSearchBinding passes the social button from
     * slot 4 here and the sports button from slot 3 next.
     */
    public final RadioButton socialRadio;
    public final RadioButton sportsRadio;
    public final RadioGroup serviceRadioGroup;
    public final RecyclerView serviceList;
    public final TextView noResultText;
    public final ToolbarBinding2 toolbarBinding;

    public ServiceSearchBindingBase(BindingComponent bindingComponent, View view,
                                    LinearLayout linearLayout, RadioButton radioButton, RadioButton radioButton2,
                                    RadioGroup radioGroup, RecyclerView recyclerView, TextView textView,
                                    ToolbarBinding2 toolbarBinding2) {
        super(1, view, bindingComponent);
        this.filterLayout = linearLayout;
        this.socialRadio = radioButton;
        this.sportsRadio = radioButton2;
        this.serviceRadioGroup = radioGroup;
        this.serviceList = recyclerView;
        this.noResultText = textView;
        this.toolbarBinding = toolbarBinding2;
    }
}
