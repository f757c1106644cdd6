package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.BindingComponent;
import binding.LayoutBinding;

/**
 * Same fields as ItemBindingBase under a separate type, so changes to one are not shared with the
 * other.
 */
public abstract class ItemHeaderBindingBase extends LayoutBinding {
  public ItemHeaderBindingBase(final BindingComponent _bindingComponent, final View _root,
      final LinearLayout layout, final TextView itemText) {
    super(0, _root, _bindingComponent);
    this.layout = layout;
    this.itemText = itemText;
  }

  public final LinearLayout layout;

  public final TextView itemText;
}
