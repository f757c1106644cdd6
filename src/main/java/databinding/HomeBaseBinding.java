/*
 * Base binding for a profile-style home screen with two buttons, an avatar, a scrolling header,
 * tabs paged by a ViewPager2 and an included toolbar. The constructor only stores the views it
 * receives, and several of them are stored under names that differ from their parameters.
 */
package databinding;

import app.databinding.ToolbarBinding;
import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public abstract class HomeBaseBinding extends BindingBase {

    public final MaterialButton followButton;
    public final MaterialButton unfollowButton;
    public final ShapeableImageView avatarImage;
    public final LinearLayout rootLayout;
    public final NestedScrollView scrollView;
    public final ConstraintLayout layoutConstraint;
    public final LinearLayout layoutFooter;
    public final TabLayout tabLayout;
    public final TextView followersText;
    public final TextView textSubtitle;
    public final ToolbarBinding toolbarBinding;
    public final ViewPager2 viewPager;

    /**
     * Parameters map by position, not by name: buttonFirst becomes followButton, buttonSecond
     * becomes unfollowButton, layoutHeader becomes rootLayout, textTitle becomes followersText and
     * toolbar becomes toolbarBinding. A subclass must pass the views in this order.
     */
    public HomeBaseBinding(BindingComponent bindingComponent, View root, MaterialButton buttonFirst, MaterialButton buttonSecond, ShapeableImageView avatarImage, LinearLayout layoutHeader, NestedScrollView scrollView, ConstraintLayout layoutConstraint, LinearLayout layoutFooter, TabLayout tabLayout, TextView textTitle, TextView textSubtitle, ToolbarBinding toolbar, ViewPager2 viewPager) {
        // Passes 1, as the other bindings here that hold one nested binding do.
        super(1, root, bindingComponent);
        this.followButton = buttonFirst;
        this.unfollowButton = buttonSecond;
        this.avatarImage = avatarImage;
        this.rootLayout = layoutHeader;
        this.scrollView = scrollView;
        this.layoutConstraint = layoutConstraint;
        this.layoutFooter = layoutFooter;
        this.tabLayout = tabLayout;
        this.followersText = textTitle;
        this.textSubtitle = textSubtitle;
        this.toolbarBinding = toolbar;
        this.viewPager = viewPager;
    }
}
