/*
 * Holds a scroll view, a recycler list and a no-result text view as final public fields, each set
 * once from the constructor argument of the same name after BindingBase receives 0, the root view
 * and the binding component.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;


public abstract class ScrollRecyclerBindingBase extends BindingBase {
  public final NestedScrollView scrollView;
  public final RecyclerView notificationsRecycler;
  public final TextView noResultText;

  public ScrollRecyclerBindingBase(final BindingComponent _bindingComponent,
      final View _root, final NestedScrollView scrollView,
      final RecyclerView notificationsRecycler, final TextView noResultText) {
    super(0, _root, _bindingComponent);
    this.scrollView = scrollView;
    this.notificationsRecycler = notificationsRecycler;
    this.noResultText = noResultText;
  }
}
