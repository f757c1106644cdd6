/*
 * Holds a layout and a ViewPager2 for pager screens as final fields, with the pager stored under
 * two names, both set from the same argument.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;


/**
 * Base pager layout.
 */
public abstract class PagerBinding extends BindingBase {

    public final LinearLayout layout;
    public final ViewPager2 pager;
    // The swipe listener's name for pager.
    public final ViewPager2 viewPager;

    /**
     * A null pager leaves both pager and viewPager null.
     */
    public PagerBinding(BindingComponent bindingComponent, View root,
                        LinearLayout layout, ViewPager2 pager) {
        super(0, root, bindingComponent);
        this.layout = layout;
        this.pager = pager;
        this.viewPager = pager;
    }

}
