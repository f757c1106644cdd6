/*
 * Abstract base for the join-request list binding, holding final references to the empty-result
 * layout, the toolbar container, the list, the pull-to-refresh container and the included
 * toolbar's binding. ActivityJoinRequestBinding calls methods on viewModel, so it must not be null
 * there.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


public abstract class JoinRequestContentBinding extends BindingBase {

  public final LinearLayout layoutNoResult;

  public final LinearLayout layoutToolbar;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final ToolbarBinding2 viewModel;

  public JoinRequestContentBinding(BindingComponent bindingComponent, View root,
      LinearLayout layoutNoResult, LinearLayout layoutToolbar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, ToolbarBinding2 viewModel) {
    super(1, root, bindingComponent);
    // Arguments are stored as passed; no check is made for null.
    this.layoutNoResult = layoutNoResult;
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewModel = viewModel;
  }
}
