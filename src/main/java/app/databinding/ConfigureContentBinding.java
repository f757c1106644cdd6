/*
 * Holds the configure screen's views as public final fields, each set once from the matching
 * constructor argument.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ConfigureContentBinding extends BindingBase
{

    public final MaterialButton proceedButton;
    public final LinearLayout configureLayout;
    public final LinearLayout noResultLayout;
    public final LinearLayout rootLayout;
    public final RecyclerView configureRecycler;
    public final ToolbarBinding toolbar;

    /**
     * Arguments are assigned by position, and three share the LinearLayout type. The first becomes
     * rootLayout, the second configureLayout and the third noResultLayout, so a subclass that
     * passes them out of order still compiles.
     */
    public ConfigureContentBinding(BindingComponent bindingcomponent, View view, MaterialButton materialbutton, LinearLayout linearlayout, LinearLayout linearlayout1, LinearLayout linearlayout2, RecyclerView recyclerview, ToolbarBinding toolbarbinding)
    {
        super(1, view, bindingcomponent);
        proceedButton = materialbutton;
        rootLayout = linearlayout;
        configureLayout = linearlayout1;
        noResultLayout = linearlayout2;
        configureRecycler = recyclerview;
        toolbar = toolbarbinding;
    }
}
