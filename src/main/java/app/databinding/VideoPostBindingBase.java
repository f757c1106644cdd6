/*
 * Holds the video post views and the bottom bar's child binding as final public fields, storing
 * most arguments twice so that two names refer to one object. Only userImage and videoView have a
 * single name; every other argument fills a pair, for example backImage and closeButton or
 * bottomBinding and likeBar.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.github.chrisbanes.photoview.PhotoView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class VideoPostBindingBase extends BindingBase {
  public final ImageView backImage;
  public final ImageView closeButton;
  public final PhotoView mediaImage;
  public final PhotoView photoView;
  public final ImageView optionsImage;
  public final ImageView moreButton;
  public final CircleImageView userImage;
  public final ImageView verifiedImage;
  public final ImageView verifiedIcon;
  public final LinearLayout userLayout;
  public final LinearLayout footerLayout;
  /**
   * The bottom bar is held as a whole child binding rather than as a view, so the subclass can
   * invalidate it, query it and run its bindings.
   */
  public final PostBaseBinding bottomBinding;
  public final PostBaseBinding likeBar;
  public final ConstraintLayout topLayout;
  public final ConstraintLayout overlayLayout;
  public final ConstraintLayout mediaLayout;
  public final ConstraintLayout headerLayout;
  public final ProgressBar progressBar;
  public final ProgressBar videoLoader;
  public final TextView titleText;
  public final TextView userNameText;
  public final VideoView videoView;

  public VideoPostBindingBase(final BindingComponent _bindingComponent,
      final View _root, final ImageView backImage, final PhotoView mediaImage,
      final ImageView optionsImage, final CircleImageView userImage, final ImageView verifiedImage,
      final LinearLayout userLayout, final PostBaseBinding bottomBinding,
      final ConstraintLayout topLayout, final ConstraintLayout mediaLayout,
      final ProgressBar progressBar, final TextView titleText, final VideoView videoView) {
    // Unlike the other binding bases here, which pass 0, this one passes 1 to BindingBase,
    // alongside the root view and binding component.
    super(1, _root, _bindingComponent);
    this.backImage = backImage;
    this.closeButton = backImage;
    this.mediaImage = mediaImage;
    this.photoView = mediaImage;
    this.optionsImage = optionsImage;
    this.moreButton = optionsImage;
    this.userImage = userImage;
    this.verifiedImage = verifiedImage;
    this.verifiedIcon = verifiedImage;
    this.userLayout = userLayout;
    this.footerLayout = userLayout;
    // Because likeBar is the same object as bottomBinding, invalidating or executing through
    // either name affects one child binding.
    this.bottomBinding = bottomBinding;
    this.likeBar = bottomBinding;
    this.topLayout = topLayout;
    this.overlayLayout = topLayout;
    this.mediaLayout = mediaLayout;
    this.headerLayout = mediaLayout;
    this.progressBar = progressBar;
    this.videoLoader = progressBar;
    this.titleText = titleText;
    this.userNameText = titleText;
    this.videoView = videoView;
  }
}
