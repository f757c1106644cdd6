/*
 * Holds a paged screen's root and content layouts, its ViewPager2 and an included toolbar binding
 * as final fields assigned once by the constructor; a subclass provides the rebinding.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;


public abstract class BasePager2Binding extends BindingBase {

    public final LinearLayout rootLayout;

    public final LinearLayout contentLayout;

    public final ToolbarBinding toolbar;

    public final ViewPager2 viewPager2;

    public BasePager2Binding(BindingComponent bindingComponent, View root, LinearLayout rootLayout,
                                LinearLayout contentLayout, ToolbarBinding toolbar, ViewPager2 viewPager2) {
        // Passes 1 first, as the other bases here that hold one included toolbar binding do.
        super(1, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.viewPager2 = viewPager2;
    }

}
