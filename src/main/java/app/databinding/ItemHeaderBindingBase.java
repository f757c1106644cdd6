/*
 * Keeps final references to a header's layout and its single text view, assigned once in the
 * constructor after the root and binding component go to BindingBase.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class ItemHeaderBindingBase extends BindingBase {
  public ItemHeaderBindingBase(final BindingComponent _bindingComponent, final View _root,
      final LinearLayout layout, final TextView itemText) {
    super(0, _root, _bindingComponent);
    this.layout = layout;
    this.itemText = itemText;
  }

  public final LinearLayout layout;

  public final TextView itemText;
}
