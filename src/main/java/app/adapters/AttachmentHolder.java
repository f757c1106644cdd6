/*
 * Keeps the post card binding for one RecyclerView row; the binding's root view becomes the
 * holder's item view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PostCardBindingBase;

/** The View Holder for a Post item. */
public final class AttachmentHolder extends RecyclerView.ViewHolder {

  public final PostCardBindingBase binding;

  public AttachmentHolder(PostCardBindingBase binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
