/*
 * Keeps the profile header binding for one RecyclerView row; the binding's root view becomes the
 * holder's item view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProfileHeaderBindingBase;

/** The View Holder for a Post item. */
public final class PostHolder extends RecyclerView.ViewHolder {

  public final ProfileHeaderBindingBase binding;

  public PostHolder(ProfileHeaderBindingBase binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
