/*
 * Holds final references to the program-detail views, assigned once in the constructor after
 * BindingBase receives the root and binding component. Besides the eleven views it exposes six
 * alias fields, each pointing to the same object as one of the eleven, so state set through an
 * alias is set on the original view.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProgramDetailBindingBase extends BindingBase {
  public ProgramDetailBindingBase(final BindingComponent _bindingComponent, final View _root,
      final ShapeableImageView imageView,
      final ConstraintLayout trainersLayout, final ConstraintLayout timeLayout,
      final LinearLayout classLayout, final LinearLayout cancelledLayout,
      final TextView timeText, final TextView durationText, final TextView nameText,
      final TextView academyText, final TextView venueText, final View divider) {
    super(0, _root, _bindingComponent);
    this.imageView = imageView;
    this.classImage = imageView;
    this.trainersLayout = trainersLayout;
    // bookedIcon is trainersLayout typed as ConstraintLayout, and bookButton below is
    // cancelledLayout typed as LinearLayout.
    this.bookedIcon = trainersLayout;
    this.timeLayout = timeLayout;
    this.classLayout = classLayout;
    this.cancelledLayout = cancelledLayout;
    this.bookButton = cancelledLayout;
    this.timeText = timeText;
    this.durationText = durationText;
    this.nameText = nameText;
    // titleText aliases nameText, descriptionText aliases academyText and availabilityText aliases
    // venueText.
    this.titleText = nameText;
    this.academyText = academyText;
    this.descriptionText = academyText;
    this.venueText = venueText;
    this.availabilityText = venueText;
    this.divider = divider;
  }

public final ShapeableImageView classImage;
  public final ShapeableImageView imageView;

public final ConstraintLayout bookedIcon;
  public final ConstraintLayout trainersLayout;

  /**
   * timeLayout, classLayout, timeText, durationText and divider have no alias.
   */
  public final ConstraintLayout timeLayout;

  public final LinearLayout classLayout;

public final LinearLayout bookButton;
  public final LinearLayout cancelledLayout;

public final TextView descriptionText;
  public final TextView timeText;

  public final TextView durationText;

public final TextView titleText;
  public final TextView nameText;

  public final TextView academyText;

public final TextView availabilityText;
  public final TextView venueText;

  public final View divider;
}
