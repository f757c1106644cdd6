/*
 * Holds the profile header views as final public fields, pairing several fields with one argument
 * so two names share one view: infoLayout with locationLayout, footerLayout with followersLayout,
 * avatarImage with itemImage, subtitleText with followersText and countText with locationText.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileHeaderBindingBase extends BindingBase {
  public final LinearLayout infoLayout;
  public final LinearLayout locationLayout;
  public final TextView actionText;
  public final LinearLayout container;
  public final LinearLayout footerLayout;
  public final LinearLayout followersLayout;
  public final TextView subtitleText;
  public final TextView followersText;
  public final TextView countText;
  public final TextView locationText;
  public final ShapeableImageView avatarImage;
  public final ShapeableImageView itemImage;
  public final TextView titleText;
  public final TextView dateText;

  /**
   * The constructor takes eight views, fewer than the fourteen fields, and fills every field from
   * them; its parameter order of container, infoLayout, footerLayout, avatar and then four texts
   * differs from the field order.
   */
  public ProfileHeaderBindingBase(final BindingComponent _bindingComponent,
      final View _root, final LinearLayout container, final LinearLayout infoLayout,
      final LinearLayout footerLayout, final ShapeableImageView avatarImage,
      final TextView titleText, final TextView subtitleText, final TextView countText,
      final TextView actionText) {
    // BindingBase receives 0, the root and the component before any field here is set.
    super(0, _root, _bindingComponent);
    this.container = container;
    this.infoLayout = infoLayout;
    this.locationLayout = infoLayout;
    this.footerLayout = footerLayout;
    this.followersLayout = footerLayout;
    this.avatarImage = avatarImage;
    this.itemImage = avatarImage;
    this.titleText = actionText;
    this.dateText = titleText;
    this.subtitleText = subtitleText;
    this.followersText = subtitleText;
    this.countText = countText;
    this.locationText = countText;
    this.actionText = actionText;
  }
}
