/*
 * Holds a ClickableViewPager, a linear layout and top and bottom include bindings, and passes the
 * root and component to BindingBase with the value 2.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import com.elnevio.android.utils.ClickableViewPager;


public abstract class FeedSliderBase extends BindingBase {

    // views
    public final ClickableViewPager pager;
    public final PostBaseBinding topInclude;
    public final ProfileBaseBinding2 bottomInclude;
    public final LinearLayout container;

    public FeedSliderBase(BindingComponent bindingComponent,
            View root, ClickableViewPager pager,
            PostBaseBinding stackView,
            ProfileBaseBinding2 includedLayout, LinearLayout linearLayout) {
        super(2, root, bindingComponent);
        this.pager = pager;
        // The stackView argument becomes topInclude and includedLayout becomes bottomInclude,
        // following the pattern of the other include-holding bases.
        this.topInclude = stackView;
        this.bottomInclude = includedLayout;
        this.container = linearLayout;
    }
}
