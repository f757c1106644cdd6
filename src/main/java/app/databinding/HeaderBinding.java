/*
 * Abstract holder for a header: two images, four text views and a ViewPager2, each stored once in
 * a final field by the constructor.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;


public abstract class HeaderBinding extends BindingBase {

    public final ImageView backgroundImage;
    public final ImageView avatar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView countText;
    public final TextView actionText;
    public final ViewPager2 pager;

    public HeaderBinding(BindingComponent component, View root, ImageView backgroundImage, ImageView avatar, TextView titleText, TextView subtitleText, TextView countText, TextView actionText, ViewPager2 pager) {
        // Passes 0 as the first base argument, like the other holders without an included layout.
        super(0, root, component);
        this.backgroundImage = backgroundImage;
        this.avatar = avatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.actionText = actionText;
        this.pager = pager;
    }

}
