/*
 * Keeps the membership binding for one RecyclerView row; the binding's root view becomes the
 * holder's item view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MembershipBaseBinding;

/** The View Holder for a Member item. */
public final class MemberHolder extends RecyclerView.ViewHolder {

  public final MembershipBaseBinding binding;

  public MemberHolder(MembershipBaseBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
