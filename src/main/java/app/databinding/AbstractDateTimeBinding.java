/*
 * Stores a ConstraintLayout container and its date and time TextViews as final fields, assigned
 * once in the constructor after root and the component go to BindingBase.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


public abstract class AbstractDateTimeBinding extends BindingBase {
  public final ConstraintLayout container;

  public final TextView dateText;

  public final TextView timeText;

  /**
   * dateText and timeText share a type, so passing them in swapped order compiles without error.
   */
  public AbstractDateTimeBinding(BindingComponent bindingComponent, View root,
      ConstraintLayout container, TextView dateText, TextView timeText) {
    super(0, root, bindingComponent);
    this.container = container;
    this.dateText = dateText;
    this.timeText = timeText;
  }
}
