/*
 * Declares the football positions screen's root layout, list and included toolbar binding as final
 * fields, which a concrete subclass fills through this constructor and then drives.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;


public abstract class FootballPositionsBase extends BindingBase {

  public final LinearLayout layout;

  public final RecyclerView recyclerView;

  public final ImageTextBinding toolbar;

  public FootballPositionsBase(BindingComponent _bindingComponent, View _root,
      LinearLayout layout, RecyclerView recyclerView, ImageTextBinding toolbar) {
    super(1, _root, _bindingComponent);
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
