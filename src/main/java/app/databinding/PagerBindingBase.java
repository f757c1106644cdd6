/*
 * Holds a root linear layout and a ViewPager2 as final fields for a subclass that supplies them;
 * it keeps no toolbar binding and passes 0 as BindingBase's leading argument.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;


public abstract class PagerBindingBase extends BindingBase {

    public final LinearLayout rootLayout;
    public final ViewPager2 pager;

    public PagerBindingBase(BindingComponent bindingComponent, View root, LinearLayout rootLayout,
                         ViewPager2 pager) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.pager = pager;
    }

}
