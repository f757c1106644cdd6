/*
 * Holds an ItemSeeMoreBinding for a list row; the binding's root is the item view and the binding
 * stays reachable.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemSeeMoreBinding;

public final class VenueGalleryViewHolder extends RecyclerView.ViewHolder {
    public final ItemSeeMoreBinding binding;

    public VenueGalleryViewHolder(ItemSeeMoreBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
