/*
 * Holds five final view references: the day and week layouts, and the day, week and time text
 * views. They are assigned once in the constructor after BindingBase receives the root and binding
 * component.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class DayWeekTimeBindingBase extends BindingBase {
  public DayWeekTimeBindingBase(final BindingComponent _bindingComponent, final View _root,
      final LinearLayout dayLayout, final LinearLayout weekLayout,
      final TextView dayText, final TextView weekText, final TextView timeText) {
    super(0, _root, _bindingComponent);
    this.dayLayout = dayLayout;
    this.weekLayout = weekLayout;
    this.dayText = dayText;
    this.weekText = weekText;
    this.timeText = timeText;
  }

  public final LinearLayout dayLayout;

  public final LinearLayout weekLayout;

  public final TextView dayText;

  public final TextView weekText;

  public final TextView timeText;
}
