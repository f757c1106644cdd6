/*
 * Holds a slider screen's root layout, top bar layout, dots container and ViewPager as final
 * fields set in the constructor, with no included child bindings.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;


public abstract class BaseSliderBinding extends BindingBase {

    public final LinearLayout rootLayout;

    public final RelativeLayout toolbarLayout;

    public final LinearLayout dotsLayout;

    public final ViewPager pager;

    public BaseSliderBinding(BindingComponent bindingComponent, View root,
                                LinearLayout rootLayout, RelativeLayout toolbarLayout, LinearLayout dotsLayout,
                                ViewPager pager) {
        // Passes 0 first, matching the bases here that hold no included binding.
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.toolbarLayout = toolbarLayout;
        this.dotsLayout = dotsLayout;
        this.pager = pager;
    }

}
