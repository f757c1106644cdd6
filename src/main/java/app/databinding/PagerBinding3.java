/*
 * Abstract holder for a pager screen: an action button, three images, a ConstraintLayout and a
 * ViewPager2, each stored in a final field.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;


public abstract class PagerBinding3 extends BindingBase {

    public final MaterialButton actionButton;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    /**
     * Holds the layout argument, not the root view given to the base constructor, so this root
     * field and the root passed to super can be different views.
     */
    public final ConstraintLayout root;
    public final ViewPager2 pager;

    public PagerBinding3(BindingComponent component, View root, MaterialButton actionButton, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ConstraintLayout layout, ViewPager2 pager) {
        super(0, root, component);
        this.actionButton = actionButton;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.root = layout;
        this.pager = pager;
    }

}
