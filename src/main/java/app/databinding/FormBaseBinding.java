/*
 * Holds the views of a form screen, with a title, a text input, a list and two included bindings,
 * as public final fields set once by the constructor.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FormBaseBinding extends BindingBase
{

    public final LinearLayout contentLayout;
    public final AbstractCompleteHeaderBinding followings;
    public final TextInputEditText inputEditText;
    public final LinearLayout noResultLayout;
    public final LinearLayout rootLayout;
    public final RecyclerView recycler;
    public final TextView titleText;
    public final ToolbarBinding toolbar;

    /**
     * Arguments are assigned by position. The three LinearLayouts go to contentLayout,
     * noResultLayout and rootLayout in that order, and the last argument becomes followings, the
     * second included binding after toolbar.
     */
    public FormBaseBinding(BindingComponent bindingcomponent, View view, TextInputEditText textinputedittext, LinearLayout linearlayout, LinearLayout linearlayout1, LinearLayout linearlayout2, 
            RecyclerView recyclerview, TextView textview, ToolbarBinding toolbarbinding, AbstractCompleteHeaderBinding abstractcompleteheaderbinding)
    {
        super(2, view, bindingcomponent);
        inputEditText = textinputedittext;
        contentLayout = linearlayout;
        noResultLayout = linearlayout1;
        rootLayout = linearlayout2;
        recycler = recyclerview;
        titleText = textview;
        toolbar = toolbarbinding;
        followings = abstractcompleteheaderbinding;
    }
}
