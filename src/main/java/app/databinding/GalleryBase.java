/*
 * Holds the gallery screen's views as final fields, set once by the constructor for subclasses to
 * use: the add-photos button, the content and empty-result layouts, the swipe-to-refresh container
 * with its list, and the included toolbar binding.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;


public abstract class GalleryBase extends BindingBase {

  public final MaterialButton addPhotosButton;

  public final LinearLayout contentLayout;

  public final LinearLayout noResultLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final TwoImageBindingBase toolbar;

  public GalleryBase(BindingComponent _bindingComponent, View _root,
      MaterialButton addPhotosButton, LinearLayout contentLayout,
      LinearLayout noResultLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      TwoImageBindingBase toolbar) {
    // Passes 1 to BindingBase, as the other bases here that carry an included binding do; the
    // bases without one pass 0.
    super(1, _root, _bindingComponent);
    this.addPhotosButton = addPhotosButton;
    this.contentLayout = contentLayout;
    this.noResultLayout = noResultLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }
}
