/*
 * Holds typed references to the country search views, plus the included toolbar binding. These are
 * the done button, the search input, the root layout, the country list and the all-countries
 * label. A subclass passes each view in its constructor, and the fields never change afterwards.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;


public abstract class CountrySearchBindingBase extends BindingBase {

    public final MaterialButton doneButton;
    public final TextInputEditText searchInput;
    public final LinearLayout toolbarLayout;
    public final RecyclerView countryList;
    public final TextView allCountriesText;
    public final ToolbarBinding2 toolbarBinding;

    public CountrySearchBindingBase(BindingComponent bindingComponent, View view,
                                    MaterialButton materialButton, TextInputEditText textInputEditText,
                                    LinearLayout linearLayout, RecyclerView recyclerView,
                                    TextView textView, ToolbarBinding2 toolbarBinding2) {
        super(1, view, bindingComponent);
        this.doneButton = materialButton;
        this.searchInput = textInputEditText;
        // CountrySearchBinding2 passes slot 0, the root of the mapped tree, here and clears its
        // tag through this field.
        this.toolbarLayout = linearLayout;
        this.countryList = recyclerView;
        this.allCountriesText = textView;
        this.toolbarBinding = toolbarBinding2;
    }
}
