package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileHeaderBindingBase extends BindingBase {
  public final LinearLayout infoLayout;
  public final TextView actionText;
  public final LinearLayout container;
  public final LinearLayout footerLayout;
  public final TextView subtitleText;
  public final TextView countText;
  public final ShapeableImageView avatarImage;
  public final TextView titleText;

  /**
   * Arguments follow the order container, info, footer, avatar, title, subtitle, count, action,
   * which differs from the field declarations. Four are TextViews, so a misorder still compiles
   * but mislabels the header.
   */
  public ProfileHeaderBindingBase(final BindingComponent _bindingComponent,
      final View _root, final LinearLayout container, final LinearLayout infoLayout,
      final LinearLayout footerLayout, final ShapeableImageView avatarImage,
      final TextView titleText, final TextView subtitleText, final TextView countText,
      final TextView actionText) {
    super(0, _root, _bindingComponent);
    this.container = container;
    this.infoLayout = infoLayout;
    this.footerLayout = footerLayout;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.actionText = actionText;
  }
}
