package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ServiceItemBase;

/** The View Holder for a Header item. */
public final class HeaderHolder extends RecyclerView.ViewHolder {

  /**
   * Wraps the binding's root view, so the holder and binding always share one view.
   */
  public final ServiceItemBase binding;

  /**
   * The binding's root becomes this holder's item view.
   */
  public HeaderHolder(ServiceItemBase binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
