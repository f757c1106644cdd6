/*
 * Holds final references to a row layout and its day and date text views, assigned once in the
 * constructor after BindingBase is given the root and binding component.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class DayDateBindingBase extends BindingBase {
  public DayDateBindingBase(final BindingComponent _bindingComponent, final View _root,
      final LinearLayout layout, final TextView dayText,
      final TextView dateText) {
    super(0, _root, _bindingComponent);
    this.layout = layout;
    this.dayText = dayText;
    this.dateText = dateText;
  }

  public final LinearLayout layout;

  public final TextView dayText;

  public final TextView dateText;
}
