/*
 * Holds final references to the six views of a user-comment row: the circular avatar, the verified
 * icon, the name layout, and the name, comment and date-time text views. Each is assigned once in
 * the constructor, after BindingBase receives the root and binding component, and none has an
 * alias.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserCommentBindingBase extends BindingBase {
  public UserCommentBindingBase(final BindingComponent _bindingComponent, final View _root,
      final CircleImageView avatar, final ImageView verifiedIcon,
      final LinearLayout nameLayout, final TextView nameText, final TextView commentText,
      final TextView dateTimeText) {
    super(0, _root, _bindingComponent);
    this.avatar = avatar;
    this.verifiedIcon = verifiedIcon;
    this.nameLayout = nameLayout;
    this.nameText = nameText;
    this.commentText = commentText;
    this.dateTimeText = dateTimeText;
  }

  public final CircleImageView avatar;

  public final ImageView verifiedIcon;

  public final LinearLayout nameLayout;

  public final TextView nameText;

  public final TextView commentText;

  public final TextView dateTimeText;
}
