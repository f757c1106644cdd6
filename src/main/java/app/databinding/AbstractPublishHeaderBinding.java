/*
 * Keeps the back image and title text of a publish header as final fields, assigned in the
 * constructor after root and the component are handed to BindingBase.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


public abstract class AbstractPublishHeaderBinding extends BindingBase {
  public final ImageView backImage;

  public final TextView titleText;

  /** The publish text (textView_publish), under the name the re-enable step uses. */
  public final TextView postButton;

  public AbstractPublishHeaderBinding(BindingComponent bindingComponent, View root,
      ImageView backImage, TextView titleText) {
    super(0, root, bindingComponent);
    this.backImage = backImage;
    this.titleText = titleText;
    // postButton takes the titleText argument, so both fields point at one TextView; enabling or
    // relabeling one affects the other.
    this.postButton = titleText;
  }
}
