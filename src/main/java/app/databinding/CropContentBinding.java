/*
 * Abstract base for the crop screen binding, holding final references to the crop view, the close
 * and rotate icons, the container layout and the crop label, each set once in the constructor. The
 * arguments are stored as passed, with no null check.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.canhub.cropper.CropImageView;

public abstract class CropContentBinding extends BindingBase {

  public final CropImageView cropImageView;

  public final ImageView imageClose;

  public final ImageView imageRotate;

  public final LinearLayout layoutContainer;

  public final TextView textCrop;

  public CropContentBinding(BindingComponent bindingComponent, View root,
      CropImageView cropImageView, ImageView imageClose, ImageView imageRotate,
      LinearLayout layoutContainer, TextView textCrop) {
    super(0, root, bindingComponent);
    this.cropImageView = cropImageView;
    this.imageClose = imageClose;
    this.imageRotate = imageRotate;
    this.layoutContainer = layoutContainer;
    this.textCrop = textCrop;
  }
}
