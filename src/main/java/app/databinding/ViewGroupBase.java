/*
 * Holds the group view screen's add-members button and its layout, the participants RecyclerView
 * and the included toolbar binding as final fields. It passes 1 to BindingBase, as the other bases
 * here with an included binding do.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;


public abstract class ViewGroupBase extends BindingBase {

  public final MaterialButton addMembersButton;

  public final LinearLayout addMembersLayout;

  public final RecyclerView recyclerView;

  public final ImagePairBinding toolbar;

  public ViewGroupBase(BindingComponent _bindingComponent, View _root,
      MaterialButton addMembersButton, LinearLayout addMembersLayout,
      RecyclerView recyclerView, ImagePairBinding toolbar) {
    super(1, _root, _bindingComponent);
    this.addMembersButton = addMembersButton;
    this.addMembersLayout = addMembersLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
