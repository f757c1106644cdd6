/*
 * Holds the navigation screen's two bottom navigation views, create image and root layout as final
 * public fields. AuthNavBinding fills them from views found by id and clears the root layout's
 * tag.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainNavBindingBase extends BindingBase {

    public final BottomNavigationView loginNavView;
    public final BottomNavigationView skipNavView;
    public final ImageView createImage;
    public final LinearLayout rootLayout;

    public MainNavBindingBase(BindingComponent bindingComponent, View root, BottomNavigationView bottomNavigationView, BottomNavigationView bottomNavigationView2, ImageView imageView, LinearLayout linearLayout) {
        super(0, root, bindingComponent);
        // The first BottomNavigationView argument becomes loginNavView and the second skipNavView;
        // AuthNavBinding passes slots 2 and 3 in that order.
        this.loginNavView = bottomNavigationView;
        this.skipNavView = bottomNavigationView2;
        this.createImage = imageView;
        this.rootLayout = linearLayout;
    }
}
