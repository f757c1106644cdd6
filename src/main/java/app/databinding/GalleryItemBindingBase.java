/*
 * Exposes a gallery item's three image views under two names each: the constructor stores every
 * argument in a pair of final fields, so deleteButton, mediaImage and videoIcon are the very
 * objects held in deleteImage, galleryImage and playImage.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;


public abstract class GalleryItemBindingBase extends BindingBase {
  public final ImageView deleteImage;
  public final ImageView deleteButton;
  public final ImageView galleryImage;
  public final ImageView mediaImage;
  public final ImageView playImage;
  public final ImageView videoIcon;

  public GalleryItemBindingBase(final BindingComponent _bindingComponent,
      final View _root, final ImageView deleteImage, final ImageView galleryImage,
      final ImageView playImage) {
    super(0, _root, _bindingComponent);
    this.deleteImage = deleteImage;
    this.deleteButton = deleteImage;
    this.galleryImage = galleryImage;
    this.mediaImage = galleryImage;
    this.playImage = playImage;
    this.videoIcon = playImage;
  }
}
