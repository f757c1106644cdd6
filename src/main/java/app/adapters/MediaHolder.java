package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.UserItemBindingBase;

/** The View Holder for a User item. */
public final class MediaHolder extends RecyclerView.ViewHolder {

  /**
   * Wraps the binding's root view, so holder and binding share it.
   */
  public final UserItemBindingBase binding;

  public MediaHolder(UserItemBindingBase binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
