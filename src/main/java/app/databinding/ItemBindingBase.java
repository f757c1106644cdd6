/*
 * Holds final references to an item's layout and its text view, set once in the constructor after
 * BindingBase receives the root and binding component.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class ItemBindingBase extends BindingBase {
  public ItemBindingBase(final BindingComponent _bindingComponent, final View _root,
      final LinearLayout layout, final TextView itemText) {
    super(0, _root, _bindingComponent);
    this.layout = layout;
    this.itemText = itemText;
  }

  public final LinearLayout layout;

  public final TextView itemText;
}
