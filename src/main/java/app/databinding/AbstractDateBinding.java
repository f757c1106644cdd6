/*
 * Stores a date layout's container, day text and date text as final fields; the constructor passes
 * root and the component up to BindingBase, then assigns each view as given.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class AbstractDateBinding extends BindingBase {
  public final LinearLayout dateLayout;

  public final TextView dayText;

  public final TextView dateText;

  public AbstractDateBinding(BindingComponent bindingComponent, View root,
      LinearLayout dateLayout, TextView dayText, TextView dateText) {
    super(0, root, bindingComponent);
    this.dateLayout = dateLayout;
    this.dayText = dayText;
    this.dateText = dateText;
  }
}
