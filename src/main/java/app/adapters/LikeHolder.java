/*
 * Keeps the membership binding for one RecyclerView row; the binding's root view becomes the
 * holder's item view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MembershipBindingBase;

/** The View Holder for a Like item. */
public final class LikeHolder extends RecyclerView.ViewHolder {

  public final MembershipBindingBase binding;

  public LikeHolder(MembershipBindingBase binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
