/*
 * Holds a member row's views, storing several arguments under two field names so that either name
 * reaches the same view.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MemberItemBindingBase extends BindingBase {
  public final ImageView badgeImage;
  public final ImageView verifiedIcon;
  public final LinearLayout layout;
  public final CircleImageView groupImage;
  public final CircleImageView profileImage;
  public final TextView membersText;
  public final TextView adminBadge;
  public final TextView nameText;

  /**
   * Arguments arrive in a different order from the field declarations: textView fills membersText
   * and, through it, adminBadge, while textView2 fills nameText; groupImage also serves as
   * profileImage and badgeImage as verifiedIcon.
   */
  public MemberItemBindingBase(final BindingComponent _bindingComponent,
      final View _root, final CircleImageView groupImage, final ImageView badgeImage,
      final LinearLayout layout, final TextView textView, final TextView textView2) {
    super(0, _root, _bindingComponent);
    this.badgeImage = badgeImage;
    this.verifiedIcon = badgeImage;
    this.layout = layout;
    this.groupImage = groupImage;
    this.profileImage = groupImage;
    this.membersText = textView;
    this.adminBadge = membersText;
    this.nameText = textView2;
  }
}
