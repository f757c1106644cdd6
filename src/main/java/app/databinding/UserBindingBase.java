/*
 * Holds five final view references for a user row: the circular avatar from the CircleImageView
 * library, the layout, the name and designation text views, and a divider. They are assigned once
 * in the constructor after BindingBase receives the root and binding component.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserBindingBase extends BindingBase {
  public UserBindingBase(final BindingComponent _bindingComponent, final View _root,
      final CircleImageView avatar, final LinearLayout layout,
      final TextView nameText, final TextView designationText, final View divider) {
    super(0, _root, _bindingComponent);
    this.avatar = avatar;
    this.layout = layout;
    this.nameText = nameText;
    this.designationText = designationText;
    this.divider = divider;
  }

  public final CircleImageView avatar;

  public final LinearLayout layout;

  public final TextView nameText;

  public final TextView designationText;

  public final View divider;
}
