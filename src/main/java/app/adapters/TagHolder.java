/*
 * Keeps the friend request binding for one RecyclerView row; the binding's root view becomes the
 * holder's item view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FriendRequestBaseBinding;

/** The View Holder for a Tag item. */
public final class TagHolder extends RecyclerView.ViewHolder {

  public final FriendRequestBaseBinding binding;

  public TagHolder(FriendRequestBaseBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
