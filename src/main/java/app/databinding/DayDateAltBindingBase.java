/*
 * Keeps final references to a row layout and its date and day text views, handed over once in the
 * constructor after BindingBase receives the root and binding component.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class DayDateAltBindingBase extends BindingBase {
  public DayDateAltBindingBase(final BindingComponent _bindingComponent, final View _root,
      final LinearLayout layout, final TextView dateText,
      final TextView dayText) {
    super(0, _root, _bindingComponent);
    this.layout = layout;
    this.dateText = dateText;
    this.dayText = dayText;
  }

  public final LinearLayout layout;

  public final TextView dateText;

  public final TextView dayText;
}
