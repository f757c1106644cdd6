/*
 * Keeps the member item binding for one RecyclerView row; the binding's root view becomes the
 * holder's item view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MemberItemBindingBase;

/** The View Holder for a Comment item. */
public final class CommentHolder extends RecyclerView.ViewHolder {

  public final MemberItemBindingBase binding;

  public CommentHolder(MemberItemBindingBase binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
