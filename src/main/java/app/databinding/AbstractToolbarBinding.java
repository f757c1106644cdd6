/*
 * Stores the views of a toolbar layout: left, right, share and options images, title and subtitle
 * texts, and header and footer LinearLayouts. The constructor forwards root and the component to
 * BindingBase, then assigns each of the eight views to its own final field, with no aliasing or
 * checks.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class AbstractToolbarBinding extends BindingBase {
  public final ImageView imageLeft;

  public final ImageView imageRight;

  public final ImageView imageShare;

  public final ImageView imageOptions;

  public final TextView titleText;

  public final TextView subtitleText;

  public final LinearLayout headerLayout;

  public final LinearLayout footerLayout;

  /**
   * The first four arguments are all ImageViews, so the order left, right, share, options must
   * match the caller's, since the compiler cannot catch a swap.
   */
  public AbstractToolbarBinding(BindingComponent bindingComponent, View root,
      ImageView imageLeft, ImageView imageRight, ImageView imageShare, ImageView imageOptions,
      TextView titleText, TextView subtitleText, LinearLayout headerLayout,
      LinearLayout footerLayout) {
    super(0, root, bindingComponent);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.imageShare = imageShare;
    this.imageOptions = imageOptions;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
  }
}
