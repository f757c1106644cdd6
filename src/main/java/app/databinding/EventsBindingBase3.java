/*
 * Holds the four views of the events layout as final public fields, each set once in the
 * constructor from its argument after 0, the root view and the binding component are passed up to
 * BindingBase.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;


public abstract class EventsBindingBase3 extends BindingBase {
  public final NestedScrollView scrollView;
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;
  public final TextView noResultText;

  public EventsBindingBase3(final BindingComponent _bindingComponent,
      final View _root, final NestedScrollView scrollView, final ProgressBar progressBar,
      final RecyclerView recyclerView, final TextView noResultText) {
    super(0, _root, _bindingComponent);
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.noResultText = noResultText;
  }
}
