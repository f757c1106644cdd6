package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GroupBindingBase;

/** The View Holder for a Reply item. */
public final class ReplyHolder extends RecyclerView.ViewHolder {

  /**
   * Wraps the binding's root view, so holder and binding share it.
   */
  public final GroupBindingBase binding;

  public ReplyHolder(GroupBindingBase binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
