/*
 * Holds a service card's image, container and text, with the image and the text each exposed under
 * two names. After BindingBase receives root and the component, the constructor assigns the image
 * and the text to two fields each and the layout to one.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class AbstractServiceCardBinding extends BindingBase {
  public final ImageView serviceImage;
  public final ImageView iconImage;

  public final LinearLayout serviceLayout;

  public final TextView serviceText;
  public final TextView nameText;

  public AbstractServiceCardBinding(BindingComponent bindingComponent, View root,
      ImageView serviceImage, LinearLayout serviceLayout, TextView serviceText) {
    super(0, root, bindingComponent);
    this.serviceImage = serviceImage;
    // iconImage is the same ImageView as serviceImage, and nameText below is the same TextView as
    // serviceText.
    this.iconImage = serviceImage;
    this.serviceLayout = serviceLayout;
    this.serviceText = serviceText;
    this.nameText = serviceText;
  }
}
