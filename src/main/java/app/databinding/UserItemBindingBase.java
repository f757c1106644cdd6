/*
 * Keeps a user row's views as final public fields; userImage is also exposed as profileImage and
 * verifiedImage as verifiedIcon, so each pair points to one view.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserItemBindingBase extends BindingBase {
  public final ImageView deleteImage;
  public final CircleImageView userImage;
  public final CircleImageView profileImage;
  public final TextView nameText;
  public final ImageView verifiedImage;
  public final ImageView verifiedIcon;

  /**
   * The text argument, named textView, becomes nameText; deleteImage has no second name.
   */
  public UserItemBindingBase(final BindingComponent _bindingComponent,
      final View _root, final ImageView deleteImage, final CircleImageView userImage,
      final ImageView verifiedImage, final TextView textView) {
    super(0, _root, _bindingComponent);
    this.deleteImage = deleteImage;
    this.userImage = userImage;
    this.profileImage = userImage;
    this.verifiedImage = verifiedImage;
    this.verifiedIcon = verifiedImage;
    this.nameText = textView;
  }
}
