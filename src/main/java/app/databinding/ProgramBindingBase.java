/*
 * Holds final references to the views of a program card: an image, the card and venue layouts,
 * four text views and a divider, set once after BindingBase receives the root and binding
 * component. Six of its fields are second names for the same objects, so code using either name
 * reaches one view.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProgramBindingBase extends BindingBase {
  public ProgramBindingBase(final BindingComponent _bindingComponent, final View _root,
      final ShapeableImageView imageView,
      final ConstraintLayout programLayout, final LinearLayout venueLayout,
      final TextView nameText, final TextView academyText, final TextView venueText,
      final TextView sessionsText, final View divider) {
    super(0, _root, _bindingComponent);
    this.imageView = imageView;
    // Each alias shares one object with its original: programImage is imageView, timingLayout is
    // venueLayout, descriptionText is nameText, titleText is academyText, bookedText is venueText
    // and timingText is sessionsText.
    this.programImage = imageView;
    this.programLayout = programLayout;
    this.venueLayout = venueLayout;
    this.timingLayout = venueLayout;
    this.nameText = nameText;
    this.descriptionText = nameText;
    this.academyText = academyText;
    this.titleText = academyText;
    this.venueText = venueText;
    this.bookedText = venueText;
    this.sessionsText = sessionsText;
    this.timingText = sessionsText;
    this.divider = divider;
  }

public final ShapeableImageView programImage;
  public final ShapeableImageView imageView;

  public final ConstraintLayout programLayout;

public final LinearLayout timingLayout;
  public final LinearLayout venueLayout;

public final TextView descriptionText;
  public final TextView nameText;

public final TextView titleText;
  public final TextView academyText;

public final TextView bookedText;
  public final TextView venueText;

public final TextView timingText;
  public final TextView sessionsText;

  public final View divider;
}
