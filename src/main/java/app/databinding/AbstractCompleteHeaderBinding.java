/*
 * Keeps the back image, title text and four plain divider Views of a header layout as final
 * fields, set once in the constructor after BindingBase receives root and the component.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


public abstract class AbstractCompleteHeaderBinding extends BindingBase {
  public final ImageView backImage;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final View divider4;

  public final TextView titleText;

  /**
   * The title comes right after the back image and before the dividers, which differs from the
   * order the fields are declared in.
   */
  public AbstractCompleteHeaderBinding(BindingComponent bindingComponent, View root,
      ImageView backImage, TextView titleText, View divider1, View divider2, View divider3,
      View divider4) {
    super(0, root, bindingComponent);
	this.backImage = backImage;
	this.titleText = titleText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
  }
}
