/*
 * Keeps the checkable document row binding, whose nameText and checkBox views EventDocumentAdapter
 * fills on each bind.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CheckableItemBase;

/** The View Holder for a document item. */
public final class EventDocumentHolder extends RecyclerView.ViewHolder {

  public final CheckableItemBase binding;

  public EventDocumentHolder(CheckableItemBase binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
