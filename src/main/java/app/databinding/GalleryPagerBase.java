/*
 * Holds the gallery pager's layout and ViewPager2 as final fields. It has no included binding and
 * passes 0 as BindingBase's first argument.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;


public abstract class GalleryPagerBase extends BindingBase {

  public final LinearLayout layout;

  public final ViewPager2 viewPager;

  public GalleryPagerBase(BindingComponent _bindingComponent, View _root,
      LinearLayout layout, ViewPager2 viewPager) {
    super(0, _root, _bindingComponent);
    this.layout = layout;
    this.viewPager = viewPager;
  }
}
